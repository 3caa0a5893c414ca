/*
 * Connects the dial screen to its Hilt view model, collecting its state and forwarding key actions
 * as method references.
 */
package cz.belsator.caller.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import cz.belsator.caller.ui.screen.DialScreen
import cz.belsator.caller.viewmodel.DialViewModel

@Composable
fun AnimatedContentScope.DialRoute(
    navBackStackEntry: NavBackStackEntry,
) {
    val viewModel: DialViewModel = hiltViewModel()
    // Collection pauses below STARTED, and the last value stays shown.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Resolves to the imported ui.screen composable, not this package's DialScreen object.
    DialScreen(
        uiState = uiState,
        onNumberClick = viewModel::onNumberClick,
        onRemoveLastNumber = viewModel::onRemoveLastNumber,
    )
}
