/*
 * Draws a license-number entry form from a LicenseLookupViewModel.UiState and sends every user
 * input back through a LicenseAction. LicenseLookupScreen composes the visible form
 * (LicenseContent) and the navigation handling (LicenseEvents) side by side, and both read the
 * same state. Typing reports each value through onLicenseNumberChanged, and submitting calls
 * onSubmitClicked. The results come back in the state as licenseNumber, error and navigateTo.
 * LicenseEvents acts on navigateTo and calls onClearNavigation when it leaves composition.
 */
package cz.belsator.caller.feature_login.ui.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cz.belsator.caller.feature_login.ui.action.LicenseAction
import cz.belsator.caller.feature_login.ui.viewmodel.LicenseLookupViewModel

import kotlinx.coroutines.launch

/**
 * The modifier reaches only the visible content; LicenseEvents draws nothing, so it takes none.
 */
@Composable
fun LicenseLookupScreen(
    uiState: LicenseLookupViewModel.UiState,
    actions: LicenseAction,
    modifier: Modifier = Modifier
) {
    LicenseContent(uiState = uiState, actions = actions, modifier = modifier)
    LicenseEvents(
        data = uiState,
        actions = actions
    )
}

@Composable
fun LicenseContent(
    uiState: LicenseLookupViewModel.UiState,
    actions: LicenseAction,
    modifier: Modifier = Modifier
) {
    val listProgress = remember { Animatable(0f) }

    LaunchedEffect(Unit) {
        launch {
            listProgress.animateTo(1f, tween(1000))
        }
    }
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
        // IntrinsicSize.Min gives this column the width its widest child needs, so the button's
        // fillMaxWidth matches the text field rather than the whole screen.
        Column(
            modifier = Modifier.width(IntrinsicSize.Min),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The field is controlled: it shows uiState.licenseNumber and changes only once the
            // caller writes the new value back into the state. Pressing Done on the number
            // keyboard submits in the same way as the button.
            TextField(
                uiState.licenseNumber,
                onValueChange = actions.onLicenseNumberChanged,
                label = { Text(text = "License number") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { actions.onSubmitClicked() }
                )
            )
            // Calls the same onSubmitClicked as the keyboard's Done action, so both paths submit
            // identically.
            Button(
                onClick = { actions.onSubmitClicked() },
                modifier = Modifier.fillMaxWidth().height(56.dp)
            ) {
                Text(
                    text = "Submit",
                    color = Color.Black,
                    fontSize = 16.sp
                )
            }
            // The error line appears only while uiState.error is non-null, and clearing it in the
            // state removes the text.
            uiState.error?.let {
                Text(text = it, color = MaterialTheme.colorScheme.error)
            }
        }
    }
}

@Composable
fun LicenseEvents(
    data: LicenseLookupViewModel.UiState,
    actions: LicenseAction
) {
    // The LaunchedEffect is keyed on the destination, so it runs once for each distinct non-null
    // value. A recomposition with the same destination does not navigate again, while a new value
    // restarts the effect.
    data.navigateTo?.let { destination ->
        LaunchedEffect(destination) {
            // Auth is the only case handled here, and it forwards to onNavToAuth.
            when (destination) {
                is LicenseLookupViewModel.Destination.Auth -> actions.onNavToAuth()
            }
        }
    }
    // Keyed on Unit, this effect is set up once and calls onClearNavigation only when
    // LicenseEvents leaves composition.
    DisposableEffect(Unit) {
        onDispose { actions.onClearNavigation() }
    }
}
