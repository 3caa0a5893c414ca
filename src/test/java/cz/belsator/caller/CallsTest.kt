/*
 * Robolectric tests drive calls through Telecom, which adds and updates calls in the in-call
 * service. They then check the started activity, the notifications, the call screen and the
 * reports to the licence server. Each test installs phone data from stubs/data/phone.txt, so
 * numbers resolve to contact names, and builds a fresh Telecom. ring adds a ringing call, runs the
 * main looper and returns the next activity the app started. callScreen locks the keyguard, then
 * builds CallActivity from that intent. telecom.requests records, in order, the call actions the
 * UI sent.
 */
package cz.belsator.caller

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Intent
import android.telecom.Call
import android.telecom.CallAudioState
import cz.belsator.caller.feature_call.ui.CallActivity
import cz.belsator.caller.stubs.LicenceServerStub
import cz.belsator.caller.stubs.PhoneData
import cz.belsator.caller.stubs.ScreenReader
import cz.belsator.caller.stubs.Telecom
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Calls in the in-call service, the call screen and missed-call notifications. */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    /**
     * These are getters, so every access reads the current application and notification manager.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private lateinit var telecom: Telecom

    @Before
    fun start() {
        PhoneData.install(File("stubs/data/phone.txt"))
        telecom = Telecom()
    }

    private fun ring(id: String = "1", number: String = "+420601111222"): Intent {
        telecom.add(id, number, Call.STATE_RINGING)
        // Without idling the main looper, the posted start of the call screen and the notification
        // would not have run yet.
        ShadowLooper.idleMainLooper()
        return shadowOf(app).nextStartedActivity
    }

    /** The call screen over the lock screen, as a call finds the phone. */
    private fun callScreen(intent: Intent): Pair<CallActivity, ScreenReader> {
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
        // settle lets the composition finish before the first read of the screen.
        return activity to ScreenReader(activity).apply { settle() }
    }

    @Test
    fun ringingCallIsHeldNotifiedAndOpensTheCallScreen() {
        val intent = ring()
        // callsFlow holds one entry per call id, and its values are the call states.
        assertEquals(1, telecom.service.callsHandler.callsFlow.value.size)
        assertEquals(CallActivity::class.java.name, intent.component!!.className)
        assertEquals("+420601111222", intent.data!!.schemeSpecificPart)
        assertEquals(Constants.CALL_DIRECTION_IN, intent.getIntExtra("direction", -1))

        val notification = notifications.getNotification(0)
        assertEquals("channel_incoming_calls", notification.channelId)
        assertEquals("Jan Novák", notification.extras.getString("android.title"))
        // The first notification action carries an ACTION_ANSWER pending intent.
        assertEquals(Intent.ACTION_ANSWER, shadowOf(notification.actions[0].actionIntent).savedIntent.action)

        telecom.update("1", "+420601111222", Call.STATE_ACTIVE)
        ShadowLooper.idleMainLooper()
        assertEquals(Call.STATE_ACTIVE, telecom.service.callsHandler.callsFlow.value.values.single())
        telecom.update("1", "+420601111222", Call.STATE_DISCONNECTED)
        // This is checked without idling the looper, so a disconnected call must be removed during
        // the update itself.
        assertTrue(telecom.service.callsHandler.callsFlow.value.isEmpty())

        telecom.add("2", "+420777888999", Call.STATE_DIALING, Call.Details.DIRECTION_OUTGOING)
        // An outgoing dialing call opens the call screen marked outbound and posts nothing; a
        // count of zero also shows the incoming notification was removed.
        assertEquals(Constants.CALL_DIRECTION_OUT, shadowOf(app).nextStartedActivity.getIntExtra("direction", -1))
        assertEquals(0, notifications.size())
    }

    @Test
    fun incomingCallAndItsEndAreReportedOnlyForAnAuthenticatedLicence() {
        val server = LicenceServerStub("tajne")
        // The licence storage is taken from the Hilt singleton component, so the test writes the
        // same store the app reads.
        val storage = ((app as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl)
            .provideLicenseStorageProvider.get()
        runBlocking { storage.saveLicense("12345678", "Pizzerie U Lva", server.url) }
        ring("1")
        telecom.update("1", "+420601111222", Call.STATE_DISCONNECTED)
        // The fixed wait gives a report time to arrive; an empty list shows nothing is sent while
        // the licence is stored but not authenticated.
        Thread.sleep(1000)
        assertEquals(emptyList<String>(), server.reports)

        runBlocking { storage.setAuthenticated() }
        ring("2", "+420777888999")
        telecom.update("2", "+420777888999", Call.STATE_DISCONNECTED)
        // Polls up to 50 times at 100 ms, about 5 s, for both reports.
        repeat(50) { if (server.reports.size < 2) Thread.sleep(100) }
        server.close()
        assertEquals(
            listOf("/api/v2/caller/call {state=7}", "/api/v2/caller/call-new {phone=+420777888999, state=2}"),
            server.reports.sorted()
        )
    }

    @Test
    fun callScreenAnswersRejectsHangsUpAndControlsAudio() {
        val (activity, screen) = callScreen(ring())
        assertTrue(screen.texts().containsAll(listOf("Příchozí hovor", "Jan Novák")))
        // Showing the call screen removes the incoming call notification.
        assertEquals(0, notifications.size())

        screen.click("hangup")
        // Hang-up while ringing rejects the call instead of disconnecting it.
        assertEquals(listOf("rejectCall 1"), telecom.requests)
        val top = screen.bounds("answer").top
        // A 300 px upward drag, still held, must move the answer button 200 px within 1 px and
        // already answer the call.
        screen.drag("answer", -300f, release = false)
        assertEquals("the whole button follows the finger", top - 200f, screen.bounds("answer").top, 1f)
        assertEquals("answerCall 1", telecom.requests.last())

        telecom.update("1", "+420601111222", Call.STATE_ACTIVE)
        screen.settle()
        // The timer shows 00:00, or a few seconds more if settling took time.
        assertTrue(screen.texts().contains("00:00") || screen.texts().any { it.matches(Regex("00:0\\d")) })
        screen.click("mute")
        screen.click("speaker")
        assertTrue(telecom.service.callAudioState.isMuted)
        assertEquals(CallAudioState.ROUTE_SPEAKER, telecom.service.callAudioState.route)
        screen.click("hangup")
        assertEquals("disconnectCall 1", telecom.requests.last())

        telecom.update("1", "+420601111222", Call.STATE_DISCONNECTED)
        // waitUntil polls until the disconnect finishes the activity.
        assertTrue(screen.waitUntil { activity.isFinishing })
    }

    @Test
    fun secondCallOffersHoldOrEndTheActiveOne() {
        val (_, screen) = callScreen(ring())
        telecom.update("1", "+420601111222", Call.STATE_ACTIVE)
        // A held third call with a null number is present while the second call rings.
        telecom.add("3", null, Call.STATE_HOLDING)
        ring("2", "+420777888999")
        screen.settle()
        assertTrue(screen.texts().contains("Eva Svobodová"))
        screen.drag("answer", -300f)
        // Answering while a call is active offers to hold it or end it; holding sends hold for
        // call 1 and then answer for call 2, in that order.
        assertTrue(screen.texts().containsAll(listOf("Podržet probíhající", "Položit probíhající")))
        screen.click("Podržet probíhající")
        assertEquals(listOf("holdCall 1", "answerCall 2"), telecom.requests.takeLast(2))
    }

    @Test
    fun answerActionAnswersAtOnce() {
        // An intent with ACTION_ANSWER makes the call screen answer with no user input.
        callScreen(ring().setAction(Intent.ACTION_ANSWER))
        assertEquals(listOf("answerCall 1"), telecom.requests)
    }

    @Test
    fun missedCallNotificationIsTitledWithTheContactOrGenerically() {
        val intent = Intent("android.telecom.action.SHOW_MISSED_CALLS_NOTIFICATION")
            .putExtra("android.telecom.extra.NOTIFICATION_COUNT", 2)
            .putExtra("android.telecom.extra.NOTIFICATION_PHONE_NUMBER", "+420777888999")
        // The telecom missed-calls broadcast posts notification id 1, titled from the number's
        // contact and showing the count.
        app.sendBroadcast(intent)
        ShadowLooper.idleMainLooper()
        val missed = notifications.getNotification(1)
        assertEquals("channel_missed_calls", missed.channelId)
        assertEquals("Eva Svobodová", missed.extras.getString("android.title"))
        assertEquals("Zmeškaný hovor (2x)", missed.extras.getString("android.text"))
        assertEquals("Zavolat", missed.actions[0].title)

        // With no number extra, the receiver falls back to a generic title and adds no call
        // action, since there is nothing to dial.
        MissedCallNotificationReceiver().onReceive(app, intent.apply { removeExtra("android.telecom.extra.NOTIFICATION_PHONE_NUMBER") })
        assertEquals("zmeškaný hovor", notifications.getNotification(1).extras.getString("android.title"))
        assertTrue(notifications.getNotification(1).actions.isNullOrEmpty())
    }
}
