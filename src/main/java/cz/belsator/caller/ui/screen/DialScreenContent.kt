/*
 * Lays out the dial screen as a result list filling the height left over by an optional dial pad
 * below it. The pad's visibility is owned by the caller through dialPadMinimized and
 * onMinimizeDialPad. The two list headers share one private text style.
 */
package cz.belsator.caller.ui.screen

import android.view.MotionEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.belsator.caller.R
import cz.belsator.caller.viewmodel.DialViewModel

/**
 * A key of the dial pad: its digit or sign and the letters written under it.
 */
data class DialPadButton(val number: String, val letters: List<String>? = null)

/**
 * The numbers matching the typed digits above the dial pad, which is left out while minimized; a
 * touch on the numbers minimizes it, leaving the touch to the list.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DialScreenContent(
    uiState: DialViewModel.UiState,
    onNumberClick: (String) -> Unit,
    onRemoveLastNumber: () -> Unit,
    dialPadMinimized: Boolean,
    onMinimizeDialPad: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the list whatever height the pad leaves, and all of it once the pad is
        // gone.
        Box(Modifier.weight(1f).pointerInteropFilter {
            // Only the first touch of a gesture calls back, not each move, but it does so on every
            // down, so the caller must accept repeats while already minimized.
            if (it.action == MotionEvent.ACTION_DOWN) onMinimizeDialPad()
            false
        }) {
            SearchedList(uiState.contacts, uiState.calls)
        }
        // A minimized pad is not composed at all; the typed digits stay in uiState and return with
        // the pad.
        if (!dialPadMinimized) {
            DialPad(uiState, onNumberClick, onRemoveLastNumber)
        }
    }
}

@Composable
fun ContactsListHeader() {
    // Both headers get their text from string resources and draw it through ListHeader.
    ListHeader(stringResource(R.string.contacts))
}

@Composable
fun HistoryListHeader() {
    ListHeader(stringResource(R.string.unknown_numbers_label))
}

@Composable
private fun ListHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
