/*
 * Builds the Compose UI for a dial screen: a scaffold that hosts the dial content and a list of
 * contacts and calls matching a search. DialScreen keeps its own flag for whether the dial pad is
 * minimized. It hands DialScreenContent a callback that sets the flag, and it shows a floating
 * button that clears it, so the pad can be hidden and restored. SearchedList lays out a contacts
 * section and an optional history section of SearchedItem rows. Each row toggles its own expanded
 * panel and can place a call directly.
 */
package cz.belsator.caller.ui.screen

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.belsator.caller.data.SearchedContact
import cz.belsator.caller.viewmodel.DialViewModel

@Composable
fun DialScreen(
    uiState: DialViewModel.UiState,
    onNumberClick: (String) -> Unit,
    onRemoveLastNumber: () -> Unit
) {
    // Manage DialScreen specific states
    var dialPadMinimized by remember { mutableStateOf(false) }

    // FAB restores the minimized dial pad
    Scaffold(
        floatingActionButton =
        {
            if (dialPadMinimized)
                FloatingActionButton(
                    onClick = { dialPadMinimized = false },
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = Color.White,
                    content = { Icon(Icons.Filled.Apps, "Otevřít číselník") }
                )
        },
        floatingActionButtonPosition = FabPosition.End,
    ) { paddingValues ->
        // Present screen content
        Surface(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)) {
            // The trailing lambda is the only path here that minimizes the pad. The floating
            // button is the only path that restores it, and it is composed only while the pad is
            // minimized.
            DialScreenContent(uiState, onNumberClick, onRemoveLastNumber, dialPadMinimized) { dialPadMinimized = true }
        }
    }
}

@Composable
fun SearchedItem(contact: SearchedContact, onCallHistoryClick: (String) -> Unit) {
    val context = LocalContext.current
    // Each row has its own expanded flag, so opening one panel leaves the others as they are.
    var isExpanded by remember { mutableStateOf(false) }
    // The row remembers this source and passes it to the call icon's clickable with a null
    // indication, so tapping the icon shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(Modifier.padding(0.dp, 12.dp)) {
        // IntrinsicSize.Max sizes the row to its tallest child. This lets the fillMaxHeight text
        // column and call icon stretch to the full row height, which makes the whole height of the
        // icon tappable.
        Row(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .clickable { isExpanded = !isExpanded },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Contact icon
            Box(Modifier.padding(12.dp, 0.dp)) {
                Icon(
                    Icons.Filled.Person, "Ikonka", Modifier
                        .padding(3.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .padding(8.dp)
                )
            }
            Column(
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(0.dp, 4.dp),
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                Text(
                    contact.name,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    letterSpacing = 0.sp,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    contact.number,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.75f),
                    fontSize = 11.sp
                )
            }
            // The modifier order matters here. Because the padding comes after clickable, it lies
            // inside the tap area, so the target is wider than the glyph itself.
            Icon(Icons.Filled.Call, "Call", Modifier
                .fillMaxHeight()
                .clip(RectangleShape)
                .clickable(interactionSource, null) {
                    // Call contact number
                    val uri = Uri.parse("tel:${contact.number}")
                    // ACTION_CALL places the call directly instead of opening the dialer. For that
                    // reason, the CALL_PHONE permission must already be granted when the icon is
                    // tapped.
                    context.startActivity(Intent(Intent.ACTION_CALL, uri))
                }
                .padding(12.dp, 0.dp, 24.dp, 0.dp)
            )
        }
        if (isExpanded) {
            // The panel receives the contact's number, a null value, the history callback and
            // three handlers that do nothing.
            ContactPanel(
                contact.number,
                null,
                onCallHistoryClick,
                { _, _ -> },
                { _ -> },
                { _ -> }
            )
        }
    }
}

@Composable
fun SearchedList(contacts: List<SearchedContact>, calls: List<SearchedContact>, onContactClick: () -> Unit = {}) {
    LazyColumn(Modifier.fillMaxWidth()) {
        // The contacts header is always shown, even when contacts is empty.
        item { ContactsListHeader() }
        // SearchedItem passes a String to its callback, but this lambda drops it and calls
        // onContactClick with no arguments.
        items(contacts) { SearchedItem(it) { onContactClick() } }
        // The history header and its rows appear only when at least one call matched.
        if (calls.isNotEmpty()) {
            item { HistoryListHeader() }
            items(calls) { SearchedItem(it) { onContactClick() } }
        }
    }
}
