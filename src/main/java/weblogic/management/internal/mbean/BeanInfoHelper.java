package weblogic.management.internal.mbean;

import java.lang.reflect.Method;

/**
 * Helpers for the generated BeanInfo classes.
 */
public class BeanInfoHelper {
   /**
    * The key of a method in a method-descriptor map: its name and parameter types, so overloads
    * get distinct keys, e.g. "destroyIcon(weblogic.j2ee.descriptor.IconBean)".
    */
   public static String buildMethodKey(Method method) {
      StringBuilder key = new StringBuilder(method.getName()).append('(');
      Class[] types = method.getParameterTypes();
      for (int i = 0; i < types.length; i++) {
         // Uses the binary class names, so an int gives "int", a String[] gives
         // "[Ljava.lang.String;", and there is no space after commas.
         key.append(i > 0 ? "," : "").append(types[i].getName());
      }
      return key.append(')').toString();
   }
}
