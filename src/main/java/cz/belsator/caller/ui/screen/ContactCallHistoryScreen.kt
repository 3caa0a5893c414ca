/*
 * Shows one contact's call history: a header row with a back arrow and the contact's name, then a
 * scrolling list of that contact's call log entries. Everything shown comes from the passed
 * UiState, and the back arrow goes through the given navigation controller. Each entry's call type
 * and duration choose its icon and label before its row is drawn.
 */
package cz.belsator.caller.ui.screen

import android.provider.CallLog.Calls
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import cz.belsator.caller.R
import cz.belsator.caller.Util
import cz.belsator.caller.viewmodel.ContactViewModel

/**
 * Stateless: it only reads uiState and recomposes when the caller passes a new one; the default
 * controller is remembered in this composition, so callers pass their own to navigate within the
 * app.
 */
@Composable
fun ContactCallHistoryScreen(
    uiState: ContactViewModel.UiState,
    navController: NavHostController = rememberNavController()
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // navigateUp moves to the controller's parent destination rather than just popping any
            // entry.
            Icon(
                Icons.Filled.ArrowBack,
                contentDescription = "Back button",
                modifier = Modifier
                    .padding(8.dp)
                    .clickable { navController.navigateUp() }
            )
            Text(
                text = uiState.name,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                fontSize = 24.sp
            )
        }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // The index is ignored; LazyColumn composes entries only as they scroll into view, so
            // the label and icon work below runs per visible row.
            itemsIndexed(uiState.callLogs) { _, item ->
                var label = stringResource(id = R.string.call_log_outgoing_not_connected)
                var icon = R.drawable.ic_baseline_call_made_18

                // Incoming and missed calls change both icon and label, rejected changes only the
                // label, and any other type is treated as outgoing.
                when (item.type) {
                    Calls.INCOMING_TYPE -> {
                        icon = R.drawable.ic_baseline_call_received_18
                        label =
                            stringResource(
                                id = R.string.call_log_incoming,
                                Util.formatElapsedTime(LocalContext.current, item.duration)
                            )
                    }
                    Calls.MISSED_TYPE -> {
                        icon = R.drawable.ic_baseline_call_missed_18
                        label = stringResource(id = R.string.call_log_missed)
                    }
                    // A rejected call keeps the default call-made icon; only its text differs from
                    // an unconnected outgoing call.
                    Calls.REJECTED_TYPE -> {
                        label = stringResource(id = R.string.call_log_rejected)
                    }
                    else -> {
                        // Only a positive duration marks an outgoing call as connected: duration 0
                        // keeps the not-connected label, while any value above 0 is formatted by
                        // Util.formatElapsedTime into the outgoing label.
                        if (item.duration > 0) {
                            label =
                                stringResource(
                                    id = R.string.call_log_outgoing,
                                    Util.formatElapsedTime(LocalContext.current, item.duration)
                                )
                        }
                    }
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label doubles as the content description, so accessibility services
                    // announce the same text, and tinting with onSurface makes the drawable follow
                    // the theme.
                    Image(
                        painter = painterResource(icon),
                        contentDescription = label,
                        modifier = Modifier.padding(8.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                    Column(
                        modifier = Modifier.padding(8.dp)
                    ) {
                        Text(
                            text = label,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 14.sp
                        )
                        // The date arrives already formatted; 75% alpha and a smaller size set it
                        // below the label.
                        Text(
                            text = item.dateFormatted,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.75f),
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}
