/*
 * The start: runs the app under Robolectric with the stand-ins of stubs/, launches MainActivity,
 * prints the texts on its screen and writes a screenshot (README).
 * System properties: caller.data (the data file for the contacts and call-log providers),
 * caller.screenshot (the PNG to write), caller.password (the licence server stand-in's password),
 * caller.incoming (a number: one ringing call is then delivered to CallService, and the call
 * screen's texts and a screenshot of it, beside the first, follow).
 */
package cz.belsator.caller.stubs

import android.app.KeyguardManager
import android.app.NotificationManager
import android.telecom.Call
import cz.belsator.caller.MainActivity
import cz.belsator.caller.feature_call.ui.CallActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        PhoneData.install(System.getProperty("caller.data")?.let(::File))
        val master = MasterLicenceServerStub()
        System.setProperty("caller.master.url", master.url)
        val licenceServer = LicenceServerStub(System.getProperty("caller.password") ?: "heslo")
        println("=== master licence server stand-in: ${master.url}, licence server stand-in: ${licenceServer.url}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = ScreenReader(activity)
        screen.settle()
        println("=== MainActivity")
        screen.texts().forEach(::println)
        val screenshot = File(System.getProperty("caller.screenshot") ?: "target/screenshot.png")
        screen.screenshot(screenshot)
        println("=== screenshot: ${screenshot.absolutePath}")

        val incoming = System.getProperty("caller.incoming").orEmpty()
        if (incoming.isNotBlank()) {
            shadowOf(activity.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
            Telecom().add("1", incoming, Call.STATE_RINGING)
            val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).getNotification(0)
            println("=== notification: ${notification.extras.getString("android.title")}: ${notification.extras.getString("android.text")}")
            val intent = shadowOf(activity.application).nextStartedActivity
            val callActivity = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
            val callScreen = ScreenReader(callActivity)
            callScreen.settle()
            println("=== CallActivity")
            callScreen.texts().forEach(::println)
            val callScreenshot = File(screenshot.parentFile, "call-" + screenshot.name)
            callScreen.screenshot(callScreenshot)
            println("=== screenshot: ${callScreenshot.absolutePath}")
        }
    }
}
