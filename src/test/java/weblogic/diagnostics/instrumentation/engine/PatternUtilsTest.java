/*
 * Checks how PatternUtils turns dotted class-name patterns with * wildcards into regexes over
 * slash-separated names. A composite pattern matches each entry as a whole name on its own and is
 * null for null or empty input, while createPattern translates the string only when its flag is
 * set.
 */
package weblogic.diagnostics.instrumentation.engine;

import static org.junit.jupiter.api.Assertions.*;

import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class PatternUtilsTest {

    @Test
    void compositPatternMatchesEachEntryWithItsOwnBounds() {
        // The first entry's leading and trailing spaces are ignored, so it still matches
        // "weblogic/work/ExecuteThread".
        Pattern p = PatternUtils.createCompositPattern(new String[] {" weblogic.work.* ", "*Servlet", "java.lang.String"});
        assertTrue(p.matcher("weblogic/work/ExecuteThread").matches());
        assertTrue(p.matcher("com/acme/MyServlet").matches());
        assertTrue(p.matcher("java/lang/String").matches());
        // The exact entry "java.lang.String" does not match a longer name that starts with it.
        assertFalse(p.matcher("java/lang/StringBuilder").matches());
        // find() fails as well as matches(), so each entry is bound to the start of the name and
        // not just contained in it.
        assertFalse(p.matcher("xweblogic/work/A").find());
        assertNull(PatternUtils.createCompositPattern(null));
        assertNull(PatternUtils.createCompositPattern(new String[0]));
    }

    @Test
    void createPatternWildcardsOnlyWithMatchAny() {
        assertTrue(PatternUtils.createPattern("a.b*", true).matcher("a/bcd").matches());
        assertFalse(PatternUtils.createPattern("a.b*", true).matcher("axbcd").matches());
        // Without matchAny the string is a raw regex.
        assertTrue(PatternUtils.createPattern("a.b*", false).matcher("axbbb").matches());
        // Each * becomes a separate (.*) group, so "**" gives two groups.
        assertEquals("(.*)(.*)", PatternUtils.toRegexPattern("**"));
    }
}
