/*
 * Renders a contact search screen in Jetpack Compose, with a rounded search field above a
 * scrollable list of matches. SearchContactScreen forwards each text change to onSearch and each
 * tapped row to onItemClick. The rows come only from uiState.contacts, so results change when the
 * caller recomposes with a new state. SearchViewTextField keeps its own text state and passes
 * plain strings upward, while SearchedList draws each contact with toString.
 */
package cz.belsator.caller.ui.screen

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import cz.belsator.caller.viewmodel.SearchViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchContactScreen(
    uiState: SearchViewModel.UiState,
    onSearch: (String) -> Unit,
    onItemClick: (String) -> Unit
) {
    // Remembered so the flag survives recomposition; the touch handler below sets it to false
    // after a delay.
    val dialPadMinimized: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Holds the Job of the latest delayed reset launched from the touch handler; each new press
    // replaces the stored reference.
    val job: MutableState<Job?> = remember { mutableStateOf(null) }
    // The scope is tied to this composition, so pending delayed resets are cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInteropFilter {
                    // Only press-down events start a timer, while moves and releases pass through.
                    // For example, a tap at t=0 sets the flag to false at about t=1111 ms.
                    if (it.action == MotionEvent.ACTION_DOWN) {
                        job.value = scope.launch {
                            delay(1111)
                            dialPadMinimized.value = false
                        }
                    }
                    // Returning false leaves the event unconsumed, so the text field and list
                    // still receive touches for typing, scrolling and clicks.
                    false
                }
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Every edit calls onSearch at once with the field's full current text, with no
                // debounce at this level.
                SearchViewTextField { onSearch(it) }
                // The rows reflect whatever list the caller last placed in uiState.
                SearchedList({ onItemClick(it) }, searchedContacts = uiState.contacts)
            }
        }
    }
}

@Composable
fun SearchViewTextField(
    onSearchedTextChanged: (text: String) -> Unit = {}
) {
    // The field's value lives here, so the parent never sees cursor or selection, only text.
    val textFieldState: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue("")) }
    Box(
        modifier = Modifier
            .padding(12.dp)
            .border(width = 1.dp, color = Color.Gray, shape = CircleShape)
            .fillMaxWidth()
    ) {
        // onValueChange reports the text before storing the new value, and it also fires on
        // cursor-only changes, repeating the same text.
        BasicTextField(
            value = textFieldState.value,
            onValueChange = {
                onSearchedTextChanged(it.text)
                textFieldState.value = it
            },
            modifier = Modifier
                .background(MaterialTheme.colorScheme.secondaryContainer, CircleShape)
                .height(38.dp)
                .fillMaxWidth(),
            singleLine = true,
            maxLines = 1,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = "image"
                    )
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // TextFieldValue equality compares text, selection and composition, so the
                        // placeholder appears only for empty text with the cursor at the start and
                        // no active IME composition.
                        if (textFieldState.value == TextFieldValue("")) {
                            Text(text = "Hledat kontakty")
                        }
                        innerTextField()
                    }
                    // The clear button exists only while text is present; it resets local state
                    // first, then reports "" so the caller can reset its results.
                    if (textFieldState.value.text.isNotEmpty()) {
                        IconButton(onClick = {
                            textFieldState.value = TextFieldValue("")
                            onSearchedTextChanged("")
                        }) {
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = "image"
                            )
                        }
                    }
                }
            }
        )
    }
}

@Composable
fun SearchedList(onItemClick: (number: String) -> Unit, searchedContacts: List<*>) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // Each element's toString serves as both the label and the value passed to onItemClick, so
        // for a list of strings, tapping "123" calls onItemClick("123").
        items(searchedContacts) { contact ->
            Text(
                modifier = Modifier
                    .padding(bottom = 10.dp, top = 10.dp, start = 20.dp)
                    .clickable { onItemClick(contact.toString()) },
                text = contact.toString()
            )
        }
    }
}
