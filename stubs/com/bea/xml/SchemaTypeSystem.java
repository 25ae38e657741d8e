/*
 * Replacement for the relocated XML schema type system under its relocated name: a type system
 * of the served Apache XMLBeans (org.apache.xmlbeans:xmlbeans).
 */
package com.bea.xml;

public interface SchemaTypeSystem extends org.apache.xmlbeans.SchemaTypeSystem {
}
