/*
 * Pins the form rules with literal cases: which email strings are valid, what PASSWORD_PATTERN
 * accepts, and how competition names turn into entities and back.
 */
package app.common.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sign-in and registration forms rest on these rules. */
class AppExtensionsTest {

    @Test
    fun emailMustHaveALocalPartAndADottedDomain() {
        assertTrue("fan@example.com".isEmailValid())
        assertFalse("fan@example".isEmailValid())
        // A leading space makes an otherwise valid address fail.
        assertFalse(" fan@example.com".isEmailValid())
        assertFalse("@example.com".isEmailValid())
    }

    @Test
    fun passwordNeedsDigitCasesSpecialAndEightCharacters() {
        assertTrue(PASSWORD_PATTERN.matcher("Abcdef1!").matches())
        // This has a digit, both cases and eight characters, but no special character.
        assertFalse(PASSWORD_PATTERN.matcher("Abcdefg1").matches())
        // This has nine characters with a digit, both cases and "!", but the space makes it fail.
        assertFalse(PASSWORD_PATTERN.matcher("Abcd 1!xy").matches())
        assertFalse(PASSWORD_PATTERN.matcher("Abc1!").matches())
    }

    @Test
    fun unknownCompetitionNamesFallBackToTheDefault() {
        assertEquals("UFC", "UFC".toCompetitionEntity().toCompetitionText())
        assertEquals("Bellator", "Bellator".toCompetitionEntity().toCompetitionText())
        // Names are matched by case, so "bellator" falls back to "UFC".
        assertEquals("UFC", "bellator".toCompetitionEntity().toCompetitionText())
    }
}
