/*
 * Builds the contact search screen with Jetpack Compose. SearchContact shows either a permission
 * prompt or the search UI, depending on contactPermissionsGranted. In the search UI,
 * SearchViewTextField sends each text change to SearchViewModel.search, and SearchedList renders
 * the view model's searchedContacts LiveData. Results come back through observeAsState, so the
 * list recomposes whenever that LiveData emits. Tapping a result navigates to a route built from
 * the contact id.
 */
package cz.belsator.caller.ui.screen

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import cz.belsator.caller.R
import cz.belsator.caller.data.SearchedContact
import cz.belsator.caller.viewmodel.SearchViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchContact(contactPermissionsGranted: Boolean, requestPermission: () -> Unit) {

    // hiltViewModel returns the view model for the nearest ViewModelStoreOwner. The same instance
    // is then passed explicitly to SearchViewTextField, so searches and results go through one
    // object.
    val viewModel: SearchViewModel = hiltViewModel()

    // remember keeps this flag and the job holder across recompositions; they are reset only when
    // SearchContact leaves the composition.
    val dialPadMinimized = remember { mutableStateOf(false) }

    val job = remember { mutableStateOf<Job?>(null) }

    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        Box (
            modifier = Modifier
                .fillMaxSize()
                .pointerInteropFilter { motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Each finger-down launches a new coroutine that sets dialPadMinimized
                            // to true. The new Job overwrites the stored one, and nothing here
                            // cancels the earlier one.
                            job.value = coroutineScope.launch {
                                dialPadMinimized.value = true
                            }
                        }
                    }
                    // Returning false leaves the event unconsumed, so the text field, buttons and
                    // list underneath still receive the same touch.
                    false
                }
        ) {
                if (!contactPermissionsGranted) { // We show some text when permission not granted.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Fixed explanatory text shown above the button; the button label, by
                        // contrast, comes from string resources.
                        Text(
                            text = "Pro zobrazen\u00ed kontakt\u016f je zapot\u0159eb\u00ed povolit aplikaci p\u0159\u00edstup.",
                            textAlign = TextAlign.Center
                        )
                        // requestPermission comes from the caller. The search UI appears only
                        // after the caller recomposes this screen with contactPermissionsGranted
                        // set to true.
                        Button(onClick = requestPermission) {
                            Text(stringResource(id = R.string.allow))
                        }
                    }
                } else {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        SearchViewTextField(viewModel)
                        // observeAsState yields null until the LiveData holds a value, so the list
                        // must handle a null state on first composition.
                        val searchedContactsState = viewModel.searchedContacts.observeAsState()
                        SearchedList(searchedContactsState)
                    }
                }
            }
        }
    }

    @Composable
    fun SearchViewTextField(
        viewModel: SearchViewModel
    ) {
        // The typed text lives only in this composable's remembered state. The view model receives
        // the text but never feeds it back, so this state is the field's only source.
        val textFieldState = remember { mutableStateOf(TextFieldValue("")) }
        Box (
            modifier = Modifier
                .padding(12.dp)
                .border(
                    width = 1.dp,
                    color = Color.Gray,
                    shape = CircleShape
                )
                .fillMaxWidth()
        ) {



            // onValueChange runs the search with the new text before storing the value.
            // BasicTextField also calls it on cursor or selection moves, so those repeat the
            // search with unchanged text.
            BasicTextField(
                value = textFieldState.value,
                onValueChange = { updatedText ->
                    viewModel.search(updatedText.text)
                    textFieldState.value = updatedText
                },
                modifier = Modifier
                    .background(
                        MaterialTheme.colorScheme.secondaryContainer,
                        CircleShape
                    )
                    .height(38.dp)
                    .fillMaxWidth(),
                singleLine = true,
                maxLines = 1,
                decorationBox = { innerTextField ->

                        Row(
                            modifier = Modifier
                                .padding(horizontal = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(Icons.Default.Search, "image")
                            // weight(1f) gives the text area all the width left after the search
                            // icon, which keeps the clear button pinned to the end of the row.
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                // The placeholder is drawn beneath innerTextField only while the
                                // value equals an empty TextFieldValue. It disappears as soon as
                                // one character is typed.
                                if(textFieldState.value == TextFieldValue("")) {
                                    Text("Hledat kontakty")
                                }
                                innerTextField()
                            }
                            // The clear button resets the field and, as typing does, searches
                            // for the new (empty) text.
                            if(textFieldState.value != TextFieldValue("")) {
                                IconButton(
                                    onClick = {
                                        viewModel.search("")
                                        textFieldState.value = TextFieldValue("")
                                    },
                                    content = {
                                        Icon(Icons.Default.Clear, "image")
                                    }
                                )
                            }
                        }
                }
            )
        }
    }

        @Composable
        fun SearchedList(searchedContactsState: State<List<SearchedContact>?>) {
            val searchedContacts by searchedContactsState
            // The navigation controller is remembered inside this list composable, and every
            // item's click handler navigates with it.
            val controller = rememberNavController()
            LazyColumn (
                modifier = Modifier.fillMaxWidth()
            ) {
                if (searchedContacts != null) {
                    // The explicit non-null assertion is needed because a delegated property is
                    // not smart-cast after the null check. A null value renders an empty list. For
                    // a contact with id 42, a click navigates to contactCallHistory/42.
                    items(searchedContacts!!) { contact ->
                        SearchedItem(contact) { contactId ->
                            controller.navigate("contactCallHistory/$contactId")
                        }
                    }
                }
            }
        }
