/*
 * Renders the password field, the login button and any error from UiState, and sends edits and
 * login presses to LoginAction. Navigation is driven by state: when the view model sets
 * navigateTo, an effect calls the matching action once, and leaving the screen calls
 * onClearNavigation.
 */
package cz.belsator.caller.feature_login.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.belsator.caller.feature_login.ui.action.LoginAction
import cz.belsator.caller.feature_login.ui.viewmodel.LoginViewModel

/**
 * The password screen that follows the licence lookup.
 */
@Composable
fun LoginScreen(
    uiState: LoginViewModel.UiState,
    actions: LoginAction,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Acme caller",
            color = Color.Black,
            fontSize = 56.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(100.dp))
        // Min intrinsic width makes the column as wide as its widest child, the text field, so the
        // button's fillMaxWidth matches it.
        Column(
            modifier = Modifier.width(IntrinsicSize.Min),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The field shows only uiState.password, so typed text appears only after the view
            // model updates that value. The keyboard's Done key triggers the same login as the
            // button.
            TextField(
                uiState.password,
                onValueChange = actions.onPasswordChanged,
                label = { Text(text = "Password") },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { actions.onLoginClicked() }
                )
            )
            Button(
                onClick = { actions.onLoginClicked() },
                modifier = Modifier.fillMaxWidth().height(56.dp)
            ) {
                Text(
                    text = "Login",
                    color = Color.Black,
                    fontSize = 16.sp
                )
            }
            // The error line takes up space only when an error is set.
            uiState.error?.let {
                Text(text = it, color = MaterialTheme.colorScheme.error)
            }
        }
    }
    // Keyed on the destination, the effect runs once per new value rather than on each
    // recomposition; a null navigateTo starts nothing.
    uiState.navigateTo?.let { destination ->
        LaunchedEffect(destination) {
            when (destination) {
                LoginViewModel.Destination.Home -> actions.onLoginSuccessful()
            }
        }
    }
    // Keyed on Unit, so it is set up once and onDispose runs only when the screen leaves
    // composition, not on recomposition.
    DisposableEffect(Unit) {
        onDispose { actions.onClearNavigation() }
    }
}
