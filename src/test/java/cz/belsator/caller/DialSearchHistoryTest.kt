/*
 * Robolectric UI tests for the dial pad, the search and a contact's call history. Contacts and
 * call-log permissions are granted and phone data installed before MainActivity is built, so each
 * test starts on a filled main screen. Every step goes by visible texts and content descriptions
 * through ScreenReader.
 */
package cz.belsator.caller

import android.Manifest
import android.content.Intent
import cz.belsator.caller.stubs.PhoneData
import cz.belsator.caller.stubs.ScreenReader
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dial pad, the search and a contact's call history. */
@RunWith(RobolectricTestRunner::class)
class DialSearchHistoryTest {
    private lateinit var activity: MainActivity
    private lateinit var screen: ScreenReader

    @Before
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG)
        PhoneData.install(File("stubs/data/phone.txt"))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = ScreenReader(activity).apply { settle() }
    }

    @Test
    fun dialPadListsMatchesUnderHeadersAndCallsTheTypedNumber() {
        screen.click("Číselník")
        listOf("6", "0", "2").forEach(screen::click)
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("602", "Kontakty", "Jan Novák", "602333444", "Neznámá čísla")))
        // Typing 602 must show the matching full number as exactly three texts on screen.
        assertEquals(3, texts.count { it == "602333444" })

        // Backspace drops the last digit, and the call button then dials exactly what remains,
        // tel:60.
        screen.click("Backspace")
        assertTrue(screen.texts().contains("60"))
        screen.click("Zavolat")
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:60", call.dataString)

        screen.click("Jan Novák")
        assertTrue(screen.texts().contains("Historie"))
        // Dragging the list minimizes the pad, so its call button goes until the pad is reopened.
        screen.drag("Kontakty", -100f)
        assertFalse(screen.texts().contains("Zavolat"))
        screen.click("Otevřít číselník")
        repeat(2) { screen.click("Backspace") }
        // Two more backspaces empty the typed 60, and with no digits the contact is no longer
        // listed.
        assertFalse(screen.texts().contains("Jan Novák"))
    }

    @Test
    fun searchListsTheNumbersOfMatchingContactsAndOpensHistory() {
        screen.click("Kontakty")
        screen.click("Hledat")
        screen.type("svob")
        assertTrue(screen.texts().contains("+420777888999"))
        assertFalse(screen.texts().contains("731555666"))
        // The second image on the search screen clears the query and its results.
        screen.click("image", 1)
        assertFalse(screen.texts().contains("+420777888999"))
        screen.type("svob")
        screen.click("+420777888999")
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("Eva Svobodová", "Zmeškaný hovor")))
    }

    @Test
    fun historyShowsCallsOfAllTheContactsNumbers() {
        screen.click("Jan Novák")
        screen.click("Historie")
        val texts = screen.texts()
        assertTrue(texts.contains("Jan Novák"))
        // History formats durations as "1 min 5 s", unlike the "1m 5s" of the last calls list.
        assertTrue(texts.containsAll(listOf("Příchozí hovor, 1 min 5 s", "Odchozí hovor, 2 min 5 s", "Odmítnutý hovor")))

        screen.click("Back button")
        // Back returns from history to the main screen.
        assertTrue(screen.texts().contains("Poslední hovory"))
    }

    @Test
    fun historyOfAnUnknownNumberShowsTheNumber() {
        // An unknown number is shown grouped with spaces, and its history still finds its calls.
        screen.click("+420 608 000 111")
        screen.click("Historie")
        val texts = screen.texts()
        assertTrue(texts.contains("+420 608 000 111"))
        assertTrue(texts.contains("Příchozí hovor, 12 s"))
    }
}
