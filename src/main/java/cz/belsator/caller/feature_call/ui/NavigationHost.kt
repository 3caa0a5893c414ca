/*
 * Shows the call UI as a one-screen navigation graph that starts at a CallScreen route built from
 * the phone number. That screen gets a Hilt-injected CallViewModel, shows its state, and sends
 * each user action to a view-model method. Only the end-of-call action goes to the caller's
 * onCallEnd.
 */
package cz.belsator.caller.feature_call.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cz.belsator.caller.feature_call.ui.actions.CallActions
import cz.belsator.caller.feature_call.ui.screen.CallScreen
import cz.belsator.caller.feature_call.ui.viewmodel.CallViewModel

@Composable
fun NavigationHost(number: String, direction: Int, onCallEnd: () -> Unit) {
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = CallScreen(number),
    ) {
        // The destination is matched by type, so the CallScreen type used as startDestination must
        // be registered here.
        composable<CallScreen> {
            // hiltViewModel ties the view model to this back stack entry, so it survives
            // recomposition.
            val viewModel: CallViewModel = hiltViewModel()
            // Collection pauses while the lifecycle is below STARTED, and each new state
            // recomposes CallScreen.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            CallScreen(
                uiState = uiState,
                actions = CallActions(
                    onAnswer = viewModel::answerCall,
                    onAnswerAndHoldActive = viewModel::answerAndHoldActive,
                    onAnswerAndHangupActive = viewModel::answerAndHangupActive,
                    onHangUp = viewModel::hangupCall,
                    onReject = viewModel::reject,
                    onCallEnd = { onCallEnd() },
                    onMutedChanged = viewModel::onMutedChanged,
                    onSpeakerStateChanged = viewModel::onSpeakerStateChanged,
                ),
                direction = direction
            )
        }
    }
}
