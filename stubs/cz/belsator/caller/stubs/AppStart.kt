/*
 * The start: runs the app under Robolectric with the stand-ins of stubs/, launches MainActivity,
 * prints the texts on its screen and writes a screenshot (README).
 * System properties: caller.data (the data file for the contacts and call-log providers),
 * caller.screenshot (the PNG to write), caller.password (the licence server stand-in's password).
 */
package cz.belsator.caller.stubs

import cz.belsator.caller.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
    }
}
