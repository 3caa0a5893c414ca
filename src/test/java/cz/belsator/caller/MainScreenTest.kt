/*
 * Robolectric tests for the main screen. start grants the chosen permissions, installs the phone
 * data, builds MainActivity and settles, so each test picks which permissions exist. The tests
 * follow the role request and the permission results into MainViewModel, the last calls order and
 * its row actions, and the contacts tab both before and after READ_CONTACTS is granted.
 */
package cz.belsator.caller

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ContentValues
import android.content.Intent
import android.provider.CallLog
import android.provider.ContactsContract
import androidx.lifecycle.ViewModelProvider
import cz.belsator.caller.stubs.PhoneData
import cz.belsator.caller.stubs.ScreenReader
import cz.belsator.caller.viewmodel.MainViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen, its last calls and its contacts, on the phone data of stubs/. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun start(vararg permissions: String): Pair<MainActivity, ScreenReader> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        PhoneData.install(File("stubs/data/phone.txt"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to ScreenReader(activity).apply { settle() }
    }

    @Test
    fun startShowsTopBarTabsAndHandsRoleAndPermissionsToViewModel() {
        val (activity, screen) = start()
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("Example Dialer", "licence nepřihlášena", "Přihlásit", "Poslední hovory", "Kontakty", "Číselník")))

        // On start the activity asks for the dialer role for a result; answering RESULT_OK leads
        // it on to the runtime permission request.
        val role = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, role.intent.action)
        shadowOf(activity).receiveResult(role.intent, Activity.RESULT_OK, null)
        val permissions = shadowOf(activity).lastRequestedPermission
        assertTrue(permissions.requestedPermissions.contains(Manifest.permission.READ_CONTACTS))
        // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED, so CALL_PHONE is refused and
        // READ_CONTACTS granted, as the state checks below expect.
        activity.onRequestPermissionsResult(
            permissions.requestCode, arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS), intArrayOf(-1, 0)
        )
        val state = ViewModelProvider(activity)[MainViewModel::class.java].uiState.value
        assertTrue(state.isDefaultDialer)
        assertFalse(state.callPermissionGranted)
        assertTrue(state.contactPermissionGranted)
    }

    @Test
    fun lastCallsListNewestFirstWithNamesLabelsAndActions() {
        val (activity, screen) = start(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS)
        val texts = screen.texts()
        val names = listOf("Jan Novák", "Eva Svobodová", "Petr Dvořák", "+420 608 000 111")
        // distinct keeps each name's first appearance, so this asserts newest-first order even
        // when a name repeats.
        assertEquals(names, texts.filter { it in names }.distinct())
        assertTrue(texts.containsAll(listOf("Příchozí hovor, 1m 5s", "Zmeškaný hovor", "Odchozí hovor, nespojeno", "Odchozí hovor, 2m 5s")))
        // Today's calls are dated with the "dnes " prefix.
        assertTrue(texts.any { it.startsWith("dnes ") })

        screen.click("Petr Dvořák")
        assertTrue(screen.texts().containsAll(listOf("Detail", "Zpráva", "Historie")))
        screen.click("Detail")
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, detail.action)
        // The detail intent carries a contact lookup URI containing the lookup key.
        assertTrue(detail.data.toString().contains("lookup-"))

        screen.click("+420 608 000 111")
        assertTrue(screen.texts().contains("Uložit kontakt"))
        screen.click("Call")
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+420601111222", call.dataString)
    }

    @Test
    fun contactsTabAsksForPermissionWhileItIsMissingThenListsThem() {
        val (activity, screen) = start()
        screen.click("Kontakty")
        val texts = screen.texts()
        // Without permission the tab shows the allow button and no contacts, but the search FAB is
        // still offered.
        assertTrue(texts.contains("Povolit kontakty"))
        assertFalse(texts.contains("Eva Svobodová"))
        assertTrue(texts.contains("Hledat"))

        screen.click("Povolit kontakty")
        val request = shadowOf(activity).lastRequestedPermission
        // The tab's own request asks for READ_CONTACTS alone.
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // A grant result of 0 updates the tab's remembered state, so the list appears without
        // leaving the tab.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        screen.settle()
        assertTrue(screen.texts().contains("Eva Svobodová"))
    }

    @Test
    fun contactsTabListsContactsLiveAndOpensOne() {
        val (activity, screen) = start(Manifest.permission.READ_CONTACTS)
        screen.click("Kontakty")
        val names = listOf("Eva Svobodová", "Jan Novák", "Petr Dvořák")
        // Contacts are listed in alphabetical order.
        assertEquals(names, screen.texts().filter { it in names })
        assertTrue(screen.texts().contains("Vytvořit nový kontakt"))

        activity.contentResolver.insert(ContactsContract.Contacts.CONTENT_URI, ContentValues().apply { put("display_name", "Adam Malý") })
        screen.settle()
        // The inserted contact shows up first after only a settle, so the list follows provider
        // changes live.
        assertEquals("Adam Malý", screen.texts().first { it == "Adam Malý" || it in names })

        screen.click("Eva Svobodová")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith(ContactsContract.Contacts.CONTENT_LOOKUP_URI.toString()))
    }
}
