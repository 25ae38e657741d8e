/*
 * Replacement for the relocated XML schema type system implementation under its relocated name:
 * Apache XMLBeans loads the compiled schema (index.xsb and its components) found next to the
 * holder class.
 */
package com.bea.xbean.schema;

import com.bea.xml.SchemaTypeSystem;

public class SchemaTypeSystemImpl extends org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl
        implements SchemaTypeSystem {

    public SchemaTypeSystemImpl(Class<?> holder) {
        super(holder);
    }
}
