/*
 * Navigation destination that binds CallManagerScreen to its Hilt view model and turns the
 * screen's callbacks into navigations on the shared NavHostController.
 */
package cz.belsator.caller.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cz.belsator.caller.feature_login.AuthNavigation
import cz.belsator.caller.ui.screen.CallManagerScreen
import cz.belsator.caller.viewmodel.CallManagerViewModel

internal class CallManagerRoute(private val navController: NavHostController) {
  /**
   * As an operator, the route object can be called like a composable function.
   */
  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry): Unit {
    // The view model is tied to this destination's back stack entry, so it survives recomposition
    // and is cleared when the entry is popped.
    val viewModel: CallManagerViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED.
    val uiState: CallManagerViewModel.UiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Each callback navigates with a route object; the history one carries the value the screen
    // passes in.
    return CallManagerScreen(
        uiState = uiState,
        onFabClick = { navController.navigate(DialScreen) },
        onNavToSearch = { navController.navigate(SearchScreen) },
        onNavToCallHistory = { navController.navigate(route = ContactHistory(it)) },
        onLoginButtonClick = { navController.navigate(AuthNavigation) }
    )
  }
}
