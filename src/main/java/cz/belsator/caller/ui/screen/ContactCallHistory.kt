/*
 * Shows the call history for one phone number: a header with a back arrow and a title, then a
 * scrolling list with one row per call. A Hilt-provided ContactViewModel exposes two LiveData
 * streams, the contact and its calls, which are observed as Compose state. The LaunchedEffect's
 * fetchCalls(number) fills both streams, and each new emission recomposes the screen. Every row's
 * icon and wording are picked from the call's CallLog.Calls type, and its duration is added to the
 * wording for connected calls.
 */
package cz.belsator.caller.ui.screen

import android.provider.CallLog
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import cz.belsator.caller.R
import cz.belsator.caller.Util
import cz.belsator.caller.data.CallLogItem
import cz.belsator.caller.viewmodel.ContactViewModel

@Composable
fun ContactCallHistory(number: String, navController: NavHostController = rememberNavController()) {
    // hiltViewModel() returns the instance held by the nearest ViewModelStoreOwner, so
    // recompositions reuse the same view model and its loaded data.
    val listState: ContactViewModel = hiltViewModel()
    // observeAsState starts as null until the LiveData first emits, so both values must be treated
    // as possibly absent.
    val contact: Contact? by listState.contactLiveData.observeAsState()
    val contactsList: List<CallLogItem>? by listState.contactsLiveData.observeAsState()
    // Fetched once per number, not on every recomposition.
    LaunchedEffect(number) { listState.fetchCalls(number) }
    // The title shows the raw number until a contact arrives, or when the lookup yields none.
    val listName: String = contact?.name ?: number
    Column() {
        Row(Modifier, Arrangement.Start, Alignment.CenterVertically) {
            Icon(imageVector = Icons.Filled.ArrowBack,
                contentDescription = "Back button",
                modifier = Modifier
                    .padding(8.dp)
                    .clickable {
                        // Returns to the previous destination of the graph held by navController.
                        navController.navigateUp()
                    })
            Text(
                text = listName,
                modifier = Modifier.padding(16.dp, 8.dp),
                fontSize = 24.sp
            )
        }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // While the call list is null the LazyColumn renders no rows.
            contactsList?.let { calls ->
                itemsIndexed(calls) { index, callLogItem ->
                    var dataText = stringResource(id = R.string.call_log_outgoing_not_connected)
                    // A rejected call therefore keeps this outgoing-style icon and changes only
                    // its text.
                    var imageRes = R.drawable.ic_baseline_call_made_18
                    // stringResource and LocalContext.current are composable reads, so they are
                    // called inside each branch during composition.
                    when (callLogItem.type) {
                        CallLog.Calls.INCOMING_TYPE -> {
                            imageRes = R.drawable.ic_baseline_call_received_18
                            dataText = stringResource(
                                id = R.string.call_log_incoming,
                                Util.formatElapsedTime(LocalContext.current, callLogItem.duration)
                            )
                        }

                        CallLog.Calls.MISSED_TYPE -> {
                            imageRes = R.drawable.ic_baseline_call_missed_18
                            dataText = stringResource(id = R.string.call_log_missed)
                        }

                        CallLog.Calls.REJECTED_TYPE -> {
                            dataText = stringResource(id = R.string.call_log_rejected)
                        }

                        // Any other type is shown as an outgoing call
                        else -> if (callLogItem.duration > 0) {
                            dataText = stringResource(
                                id = R.string.call_log_outgoing,
                                Util.formatElapsedTime(LocalContext.current, callLogItem.duration)
                            )
                        }
                    }
                    Row(modifier = Modifier, Arrangement.Start, Alignment.CenterVertically) {
                        // contentDescription reuses dataText, so screen readers announce the same
                        // wording that is shown beside the icon.
                        Image(
                            painter = painterResource(id = imageRes),
                            contentDescription = dataText,
                            modifier = Modifier.padding(8.dp),
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                        )
                        Column(modifier = Modifier.padding(8.dp)) {
                            Text(
                                text = dataText,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 14.sp
                            )
                            Text(
                                text = callLogItem.dateFormatted,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.75f),
                                fontSize = 12.sp
                            )
                        }

                    }
                }
            }
        }
    }
}
