/*
 * Serves the search destination as a callable object: it is constructed with the shared
 * controller, then invoked as a composable with the destination's scope and entry, and clicking a
 * result opens that contact's history.
 */
package cz.belsator.caller.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cz.belsator.caller.ui.screen.SearchContactScreen
import cz.belsator.caller.viewmodel.SearchViewModel

internal class SearchRoute(private val navController: NavHostController) {
  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry): Unit {
    // Scoped to this back stack entry, so search state survives recomposition and returning from
    // contact history.
    val viewModel: SearchViewModel = hiltViewModel()
    // Collection pauses while the entry is below STARTED, as when history covers search, and
    // resumes with the latest state on return.
    val uiState: SearchViewModel.UiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Each query change is handed straight to the view model; no debouncing is done here.
    return SearchContactScreen(
        uiState = uiState,
        onSearch = viewModel::search,
        onItemClick = { navController.navigate(route = ContactHistory(it)) }
    )
  }
}
