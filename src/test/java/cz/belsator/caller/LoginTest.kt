/*
 * Robolectric tests for the licence lookup on the master server and the password login. Before
 * MainActivity starts, the master URL is set as a system property and empty phone data is
 * installed; both servers close after each test. Licence storage is read from the Hilt singleton
 * component, the same store the app uses. passwordScreen stores a licence and opens the login
 * destination directly, skipping the lookup.
 */
package cz.belsator.caller

import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cz.belsator.caller.feature_login.LoginScreen
import cz.belsator.caller.feature_login.authNavGraph
import cz.belsator.caller.stubs.LicenceServerStub
import cz.belsator.caller.stubs.MasterLicenceServerStub
import cz.belsator.caller.stubs.PhoneData
import cz.belsator.caller.stubs.ScreenReader
import cz.belsator.caller.ui.CallManagerRoute
import cz.belsator.caller.ui.MainScreen
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The licence lookup on the master server and the password login. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val master = MasterLicenceServerStub()
    private val licenceServer = LicenceServerStub("tajne")
    private lateinit var activity: MainActivity
    private lateinit var screen: ScreenReader

    @Before
    fun start() {
        // Set before the activity is built, so the app's lookup goes to this server.
        System.setProperty("caller.master.url", master.url)
        PhoneData.install(null)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = ScreenReader(activity).apply { settle() }
    }

    @After
    fun stop() {
        master.close()
        licenceServer.close()
    }

    private fun licenseStorage() =
        ((RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl)
            .provideLicenseStorageProvider.get()

    @Test
    fun refusedAndEmptyLicenceNumbersShowTheError() {
        screen.click("Přihlásit")
        assertTrue(screen.texts().contains("License number"))
        screen.click("Submit")
        assertTrue(screen.waitUntil { screen.texts().contains("Licenci se nepodařilo ověřit") })
        // Submitting with the field empty still queries the master server and ends in the error.
        assertEquals(listOf("/get-licence-by-ico//API_KEY_PLACEHOLDER/1"), master.requests)

        screen.type("12345678")
        screen.click("Submit")
        assertTrue(screen.waitUntil { master.requests.size == 2 })
        // The typed number fills the path segment after get-licence-by-ico.
        assertEquals("/get-licence-by-ico/12345678/API_KEY_PLACEHOLDER/1", master.requests[1])
        screen.settle()
        assertTrue(screen.texts().containsAll(listOf("License number", "Licenci se nepodařilo ověřit")))
        // A refused lookup stores no licence number.
        assertEquals("", runBlocking { licenseStorage().getLicenseNumber() })
    }

    /**
     * Behind the licence check: the licence is stored first, its endpoint the local stand-in, and
     * the password screen opened over the main screen as the app's navigation joins them.
     */
    private fun passwordScreen() {
        runBlocking { licenseStorage().saveLicense("12345678", "Pizzerie U Lva", licenceServer.url) }
        lateinit var navController: NavHostController
        // The content is replaced by a NavHost holding only the main screen and the auth graph,
        // joined the same way the app's navigation does.
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = MainScreen) {
                composable<MainScreen> { CallManagerRoute(navController)(this, it) }
                authNavGraph(navController) { navController.popBackStack(MainScreen, inclusive = false) }
            }
        }
        screen.settle()
        assertTrue(screen.texts().contains("licence nepřihlášena"))
        // Navigating straight to LoginScreen opens the password step over the main screen.
        navController.navigate(LoginScreen)
        screen.settle()
    }

    @Test
    fun rightPasswordAuthenticatesTheLicenceAndTheMainScreenShowsItsName() {
        passwordScreen()
        screen.type("tajne")
        screen.click("Login")
        // Login runs asynchronously, so the test polls until the main screen shows the licence
        // name and no login button.
        assertTrue(screen.waitUntil { screen.texts().contains("Pizzerie U Lva") })
        assertFalse(screen.texts().contains("Přihlásit"))
        assertTrue(runBlocking { licenseStorage().isAuthenticated() })
    }

    @Test
    fun wrongPasswordShowsTheErrorAndIsNotLogged() {
        val log = mutableListOf<String>()
        // A handler on the root logger collects every log message, so the test can check what the
        // login request writes.
        Logger.getLogger("").addHandler(object : Handler() {
            override fun publish(record: LogRecord) { log += record.message }
            override fun flush() {}
            override fun close() {}
        })
        passwordScreen()
        screen.type("spatne")
        screen.click("Login")
        assertTrue(screen.waitUntil { screen.texts().contains("Nesprávné heslo.") })
        assertFalse(runBlocking { licenseStorage().isAuthenticated() })
        // The auth request path must appear in the log, while the typed password must never
        // appear.
        assertTrue(log.any { "orders-acceptation-terminal/auth" in it })
        assertFalse(log.any { "spatne" in it })
    }
}
