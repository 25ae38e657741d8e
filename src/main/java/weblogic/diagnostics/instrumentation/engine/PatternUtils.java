/*
 * Builds regex Patterns from simple wildcard name patterns: createCompositPattern trims and
 * converts each string with toRegexPattern, then joins them with "|" into one compiled pattern,
 * while createPattern converts only when matchAny is set.
 */
package weblogic.diagnostics.instrumentation.engine;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PatternUtils {
   public static Pattern createCompositPattern(String[] patterns) throws PatternSyntaxException {
      Pattern compositPattern = null;
      String pstr = null;
      // A null or empty array leaves pstr null, so null is returned instead of a Pattern.
      int len = patterns != null ? patterns.length : 0;

      for(int i = 0; i < len; ++i) {
         String cstr = patterns[i].trim();
         cstr = toRegexPattern(cstr);
         if (i == 0) {
            pstr = cstr;
         } else {
            pstr = pstr + "|" + cstr;
         }
      }

      if (pstr != null) {
         compositPattern = Pattern.compile(pstr);
      }

      return compositPattern;
   }

   public static Pattern createPattern(String str, boolean matchAny) throws PatternSyntaxException {
      if (matchAny) {
         // Without matchAny the string is compiled as a raw regex, with dots left unconverted.
         str = toRegexPattern(str);
      }

      return Pattern.compile(str);
   }

   public static String toRegexPattern(String str) {
      // Dotted names are matched in their slash-separated form; a leading or
      // trailing '*' becomes a wildcard, otherwise the match is anchored.
      String escapedStr = str.replaceAll("\\.", "/");
      if (escapedStr.startsWith("*")) {
         escapedStr = "(.*)" + escapedStr.substring(1, escapedStr.length());
      } else {
         escapedStr = "^" + escapedStr;
      }

      // For example, "*Foo" becomes "(.*)Foo$".
      if (escapedStr.endsWith("*")) {
         escapedStr = escapedStr.substring(0, escapedStr.length() - 1) + "(.*)";
      } else {
         escapedStr = escapedStr + "$";
      }

      return escapedStr;
   }
}
