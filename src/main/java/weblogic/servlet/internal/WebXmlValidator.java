package weblogic.servlet.internal;

/**
 * Checks of web.xml values.
 */
public class WebXmlValidator {
   /**
    * A servlet url-pattern is "" (the context root), "/..." (exact or default), "/.../*" (path
    * prefix) or "*.ext" (extension); a '*' anywhere else is refused. Null (unset) passes.
    */
   public static void validateServletURLPattern(String pattern) {
      // The empty pattern is the context root and is accepted as it is.
      if (pattern == null || pattern.isEmpty()) {
         return;
      }
      int star = pattern.indexOf('*');
      boolean valid;
      if (pattern.startsWith("*.")) {
         // For example, "*.jsp" passes, while "*.", "*.a*" and "*.a/b" fail.
         valid = pattern.length() > 2 && pattern.indexOf('*', 1) < 0 && pattern.indexOf('/') < 0;
      } else {
         valid = pattern.startsWith("/") && (star < 0 || star == pattern.length() - 1 && pattern.endsWith("/*"));
      }
      if (!valid) {
         throw new IllegalArgumentException("Invalid url-pattern \"" + pattern + "\"");
      }
   }
}
