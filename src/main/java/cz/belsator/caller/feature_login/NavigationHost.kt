/*
 * Builds the sign-in flow as a nested navigation graph that opens on license lookup, then moves to
 * login. Each destination gets its view model from Hilt and collects its UI state with lifecycle
 * awareness. It passes the screen an action bundle that routes user events to view model methods.
 * The flow is left only through the caller's callback.
 */
package cz.belsator.caller.feature_login

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import cz.belsator.caller.feature_login.ui.action.LicenseAction
import cz.belsator.caller.feature_login.ui.action.LoginAction
import cz.belsator.caller.feature_login.ui.screen.LicenseLookupScreen
import cz.belsator.caller.feature_login.ui.screen.LoginScreen
import cz.belsator.caller.feature_login.ui.viewmodel.LicenseLookupViewModel
import cz.belsator.caller.feature_login.ui.viewmodel.LoginViewModel

fun NavGraphBuilder.authNavGraph(
    navController: NavController,
    onLoginSuccessful: () -> Unit,
) {
    // Navigating to AuthNavigation enters this nested graph at its start destination.
    navigation<AuthNavigation>(
        startDestination = LicenseLookUpScreen
    ) {
        composable<LicenseLookUpScreen> {
            val viewModel: LicenseLookupViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Going to login pops license lookup off the back stack, so back from login does not
            // return to it.
            LicenseLookupScreen(uiState, LicenseAction(
                onLicenseNumberChanged = viewModel::onLicenseNumberChanged,
                onSubmitClicked = viewModel::login,
                onNavToAuth = { navController.navigate(LoginScreen) { popUpTo(LicenseLookUpScreen) { inclusive = true } } },
                onClearNavigation = viewModel::clearNavigation
            ))
        }

        composable<LoginScreen> {
            val viewModel: LoginViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Where the app goes after a successful login is left to the caller.
            LoginScreen(uiState, LoginAction(
                onPasswordChanged = viewModel::onPasswordChanged,
                onLoginClicked = viewModel::login,
                onLoginSuccessful = { onLoginSuccessful() },
                onClearNavigation = viewModel::clearNavigation
            ))
        }
    }
}
