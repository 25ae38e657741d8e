package weblogic.j2ee.descriptor;

import java.io.Serializable;

import weblogic.application.descriptor.AbstractSchemaHelper2;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractSchemaHelper;
import weblogic.descriptor.internal.Munger;

/**
 * security-identity element. It holds no properties of its own: the enclosing beans only create, copy,
 * compare and destroy it.
 */
public class SecurityIdentityBeanImpl extends AbstractDescriptorBean implements SecurityIdentityBean, Serializable {
   /**
    * Creates a bean with no parent.
    */
   public SecurityIdentityBeanImpl() {
   }

   /**
    * Both arguments pass unchanged to the superclass.
    */
   public SecurityIdentityBeanImpl(DescriptorBean parent, int propIndex) {
      super(parent, propIndex);
   }

   /**
    * Adds nothing to AbstractSchemaHelper, as the element has no properties of its own.
    */
   public static class SchemaHelper extends AbstractSchemaHelper implements Munger.SchemaHelper {
   }

   /**
    * Adds nothing to AbstractSchemaHelper2.
    */
   public static class SchemaHelper2 extends AbstractSchemaHelper2 implements weblogic.descriptor.internal.SchemaHelper {
   }
}
