/*
 * Draws a phone dial pad with a query line and backspace icon on top, a grid of twelve keys, and a
 * call button below. The pad holds no state of its own: key presses and backspace only invoke the
 * caller's callbacks, and the text shown and dialled is always `uiState.query`, so input appears
 * only after the caller updates that state. The call button sends an `ACTION_CALL` intent built
 * from the same query. `NumberButton` draws each key as a pill with its digit above its letters.
 */
package cz.belsator.caller.ui.screen

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.belsator.caller.R
import cz.belsator.caller.core_ui.theme.green449D44
import cz.belsator.caller.ui.modifiers.drawColoredShadow
import cz.belsator.caller.viewmodel.DialViewModel

@Composable
fun DialPad(
    uiState: DialViewModel.UiState,
    onNumberClick: (String) -> Unit,
    onRemoveLastNumber: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // List order sets grid order, row by row: 1–9, then *, 0, #.
    val numberButtons = listOf(
        DialPadButton("1"),
        DialPadButton("2", letters = listOf("A", "B", "C")),
        DialPadButton("3", letters = listOf("D", "E", "F")),
        DialPadButton("4", letters = listOf("G", "H", "I")),
        DialPadButton("5", letters = listOf("J", "K", "L")),
        DialPadButton("6", letters = listOf("M", "N", "O")),
        DialPadButton("7", letters = listOf("P", "Q", "R", "S")),
        DialPadButton("8", letters = listOf("T", "U", "V")),
        DialPadButton("9", letters = listOf("W", "X", "Y", "Z")),
        DialPadButton("*"),
        DialPadButton("0", letters = listOf("+")),
        DialPadButton("#")
    )

    Surface(
        modifier = modifier.drawColoredShadow(color = Color.Black),
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp))
                .padding(8.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Shadow(color = Color.Black, offset = Offset.Infinite)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weight gives the text all width the icon leaves, so the query is centred in that
                // space rather than across the whole row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = uiState.query,
                    fontSize = 24.sp,
                    textAlign = TextAlign.Center
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_backspace_24),
                    contentDescription = "Backspace",
                    modifier = Modifier.clickable {
                        onRemoveLastNumber()
                    }
                )
            }

            // Adaptive fits as many 100dp-minimum columns as the width allows. On a 360dp-wide pad
            // the Column padding leaves 344dp, and 344/100 rounds down to 3 columns, giving the
            // usual 3×4 keypad. Wider screens get more columns and the keys rewrap.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(100.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                // The callback sends only `button.number`, so the 0 key always sends "0" and never
                // its "+" label.
                itemsIndexed(numberButtons) { _, button ->
                    NumberButton(
                        number = button.number,
                        numberPressed = { onNumberClick(button.number) },
                        letters = button.letters
                    )
                }
            }
            // `ACTION_CALL` starts the call at once instead of opening a dialer, and it needs the
            // `CALL_PHONE` runtime permission. Without that permission `startActivity` throws
            // `SecurityException`. The query goes into the `tel:` URI as it is.
            Button(
                colors = ButtonDefaults.buttonColors(containerColor = green449D44), onClick = {
                    val callIntent = Intent(
                        Intent.ACTION_CALL,
                        Uri.parse("tel:${uiState.query}")
                    )
                    context.startActivity(callIntent)
                }) {
                Text(text = "Zavolat", color = Color.White)
            }
        }
    }
}

/**
 * Width is set before padding, so a 100dp slot leaves an 84dp-wide inner area, and the 56dp height
 * applies inside the padding, for 72dp in all. `CircleShape` on that 84×56 area clips to a pill
 * with 28dp end radii. The clip comes before `clickable`, so the ripple and the touch area stay
 * inside the pill.
 */
@Composable
fun NumberButton(number: String, numberPressed: () -> Unit, letters: List<String>? = null) =
    Column(
        modifier = Modifier
            .width(100.dp)
            .padding(8.dp)
            .height(56.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.background)
            .clickable { numberPressed() },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = number,
            fontSize = 21.sp,
            color = MaterialTheme.colorScheme.onBackground
        )
        // The fixed 20dp height keeps every digit at the same height, including keys with no
        // letters such as 1, * and #.
        Row(
            modifier = Modifier.height(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Null letters draw nothing. `uppercase` leaves the given capitals and "+" unchanged.
            letters?.forEach {
                Text(
                    text = it.uppercase(),
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = .75f)
                )
            }
        }
    }
