/*
 * Renders a bottom-sheet column with a fixed Czech header and two tappable options that map to
 * onAnswerAndHoldActive and onAnswerAndHangupActive. Each option first hides the sheet by writing
 * false to the caller-owned MutableState, then invokes its CallActions callback. The composable
 * holds no state of its own, so the caller decides when the sheet appears by setting the same
 * state to true.
 */
package cz.belsator.caller.feature_call.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cz.belsator.caller.feature_call.ui.actions.CallActions

@Composable
fun BottomSheetContent(
    actions: CallActions,
    showBottomSheet: MutableState<Boolean>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header has no click handler and uses lighter vertical padding than the options below
        // it.
        Text(
            text = "Přijmout hovor a...",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
        Text(
            text = "Podržet probíhající",
            modifier = Modifier
                .padding(16.dp)
                .clickable(enabled = true) {
                    // The sheet is closed before the callback runs, so hiding it does not depend
                    // on what the callback does.
                    showBottomSheet.value = false
                    actions.onAnswerAndHoldActive()
                }
        )
        Text(
            text = "Položit probíhající",
            modifier = Modifier
                .padding(16.dp)
                .clickable(enabled = true) {
                    // This follows the same order as the hold option: close the sheet, then invoke
                    // the hang-up-active variant.
                    showBottomSheet.value = false
                    actions.onAnswerAndHangupActive()
                }
        )
    }
}
