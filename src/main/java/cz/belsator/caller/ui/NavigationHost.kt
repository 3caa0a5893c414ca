/*
 * Sets up the app's top-level Compose navigation with typed routes. It covers the main screen, the
 * dial pad and the search (both sliding in and out over 300 ms), a contact's call history, and the
 * login graph. Every route shares the one NavHostController created here, so each can navigate
 * onward. The dial and search routes first run ContactsPermission, which asks for READ_CONTACTS
 * when it is missing. The login graph's finish callback pops back to MainScreen, so the main
 * screen stays on the stack and everything above it goes.
 */
package cz.belsator.caller.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cz.belsator.caller.DialPermissionRequest
import cz.belsator.caller.SearchPermissionRequest
import cz.belsator.caller.SlideInTransition
import cz.belsator.caller.SlideInTransitionDial
import cz.belsator.caller.SlideOutTransition
import cz.belsator.caller.SlideOutTransitionDial
import cz.belsator.caller.feature_login.authNavGraph
import cz.belsator.caller.ui.screen.ContactCallHistoryScreen
import cz.belsator.caller.viewmodel.ContactViewModel

/**
 * The app's navigation: the main screen, the dial pad, the search, a contact's call history and
 * the licence login.
 */
@Composable
fun NavigationHost() {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = MainScreen) {
        // CallManagerRoute is built with the controller, then invoked with the destination's
        // AnimatedContentScope and back stack entry, the same two-step call SearchRoute uses.
        composable<MainScreen> { CallManagerRoute(navController)(this, it) }
        composable<DialScreen>(
            enterTransition = SlideInTransitionDial(tween(300)),
            exitTransition = SlideOutTransitionDial(tween(300)),
        ) {
            // The permission check runs beside the route's content, so the dial pad is composed
            // even while the request is pending or refused.
            ContactsPermission(::DialPermissionRequest)
            DialRoute(it)
        }
        composable<SearchScreen>(
            enterTransition = SlideInTransition(tween(300)),
            exitTransition = SlideOutTransition(tween(300)),
        ) {
            ContactsPermission(::SearchPermissionRequest)
            SearchRoute(navController)(this, it)
        }
        composable<ContactHistory> {
            // hiltViewModel is scoped to this ContactHistory back stack entry, so each opened
            // history gets its own view model, dropped when the entry is popped.
            val viewModel: ContactViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            ContactCallHistoryScreen(uiState, navController)
        }
        authNavGraph(navController) {
            // inclusive = false removes every destination above MainScreen, the whole login graph
            // included, and leaves MainScreen on top; inclusive = true would remove the main
            // screen as well.
            navController.popBackStack(MainScreen, inclusive = false)
        }
    }
}

/**
 * Asks for READ_CONTACTS through the route's request when the app does not hold it yet.
 */
@Composable
private fun ContactsPermission(request: ((Array<String>) -> Unit) -> () -> Unit) {
    val context = LocalContext.current
    // The result callback is empty, so the answer is never read here; a grant is only noticed by
    // code that checks the permission again.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
    // Keyed on Unit, the effect runs once each time this route enters composition, not on every
    // recomposition, so the request is not repeated while the route stays shown.
    LaunchedEffect(Unit) {
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // The request factory is given launcher::launch and returns a thunk; calling it
            // launches the request with whatever permission array that factory supplies.
            request(launcher::launch)()
        }
    }
}
