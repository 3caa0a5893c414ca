/*
 * Shows the device call log as a scrollable list, where tapping a row expands at most one row at a
 * time to reveal contact actions. LastCallsScreen owns the only local state, which is the index of
 * the expanded row. It passes that index down to CallRow as isExpanded, along with the callbacks
 * it receives from its caller. CallRow draws PersonIcon, the name and the date with a status line,
 * and, when expanded, ContactPanel, whose ContactActionButton items invoke those same callbacks
 * with the row's phone number or contact. No data is loaded here: rows come from uiState.callsLog,
 * and a reload is requested through onReloadLastCalls each time the lifecycle reaches ON_RESUME.
 */
package cz.belsator.caller.ui.screen

import android.provider.CallLog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import cz.belsator.caller.R
import cz.belsator.caller.ui.model.CallLogItemVo
import cz.belsator.caller.viewmodel.LastCallsViewModel

/**
 * Renders one CallRow per entry of uiState.callsLog and tracks which one is expanded. Every user
 * action goes straight to the caller's callbacks, so navigation, dialing and reloading all happen
 * outside this function.
 */
@Composable
fun LastCallsScreen(
    uiState: LastCallsViewModel.UiState,
    onCallHistoryClick: (String) -> Unit,
    onReloadLastCalls: () -> Unit,
    onContactDetailClick: (contactId: Long, contactLookupKey: String) -> Unit,
    onCallClick: (String) -> Unit,
    onSmsClick: (String) -> Unit,
    onSaveNumberClick: (String) -> Unit,
) {
    // One interaction source is created for the whole list and handed to every row. There it is
    // attached only to the call icon's click area with no indication, so pressing that icon shows
    // no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Index into uiState.callsLog of the expanded row, or -1 when no row is open. Only one row can
    // be open because every row compares itself against this single value. The value is tied to a
    // position rather than to a particular call and survives reloads, so after the list changes,
    // whichever row now sits at that position is shown open.
    var activeIndex by remember { mutableIntStateOf(-1) }

    // Register lifecycle and reload calls when resumed
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner gets a fresh observer and the old observer is
    // removed in onDispose. A lifecycle replays events up to its current state to a newly added
    // observer, so an owner that is already resumed delivers ON_RESUME at once and the first
    // composition also triggers a load.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onReloadLastCalls()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Trace of a tap: with activeIndex = 5, tapping row 3 sends 3, which differs from 5, so
        // row 3 opens and row 5 closes. Tapping the open row 3 again makes CallRow send -1, which
        // differs from 3, so activeIndex becomes -1 and nothing is open.
        itemsIndexed(uiState.callsLog) { index, call ->
            CallRow(
                call = call, interactionSource = interactionSource, index = index,
                isExpanded = activeIndex == index,
                onCallHistoryClick = onCallHistoryClick,
                onItemClick = { newIndex ->
                    // Toggle - pokud klikneme na aktivní položku, zavřeme ji, jinak otevřeme novou
                    activeIndex = if (newIndex == activeIndex) -1 else newIndex
                },
                onCallClick = onCallClick,
                onContactDetailClick = onContactDetailClick,
                onSmsClick = onSmsClick,
                onSaveNumberClick = onSaveNumberClick,
            )
        }
        // Trailing empty item, so the last call row does not end flush against the bottom edge
        // when the list is scrolled to its end.
        item {
            Spacer(modifier = Modifier.height(64.dp))
        }
    }
}

/**
 * Draws a round person avatar with a small call-direction badge in its bottom-right corner; type
 * is a CallLog.Calls type constant.
 */
@Composable
fun PersonIcon(type: Int) {
    Box(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding before clip and background leaves a 3dp transparent margin around the circle,
        // while the padding after them insets the glyph 8dp inside the filled circle.
        Icon(
            imageVector = Icons.Filled.Person,
            contentDescription = "Ikonka",
            modifier = Modifier
                .padding(3.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(8.dp),
        )
        // Declared after the avatar inside the Box, so it is drawn on top of it. Incoming gets the
        // received arrow in primary, rejected and missed share the missed arrow in error, and
        // every other type, whether outgoing or any value not listed, gets the outgoing arrow in
        // primary. The modifier chain alternates clip and background: a 1dp ring in the surface
        // colour separates the badge from the avatar, then a faint onBackground disc surrounds the
        // arrow with 2dp of padding.
        Icon(
            painter = painterResource(
                when (type) {
                    CallLog.Calls.INCOMING_TYPE -> {
                        R.drawable.ic_baseline_call_received_18
                    }

                    CallLog.Calls.REJECTED_TYPE -> {
                        R.drawable.ic_baseline_call_missed_18
                    }

                    CallLog.Calls.MISSED_TYPE -> {
                        R.drawable.ic_baseline_call_missed_18
                    }

                    else -> {
                        R.drawable.ic_baseline_call_made_18
                    }
                }
            ), contentDescription = "Missed call", modifier = Modifier
                .size(18.dp)
                .align(Alignment.BottomEnd)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surface)
                .padding(1.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f))
                .padding(2.dp), tint = when (type) {
                CallLog.Calls.INCOMING_TYPE -> {
                    MaterialTheme.colorScheme.primary
                }

                CallLog.Calls.REJECTED_TYPE -> {
                    MaterialTheme.colorScheme.error
                }

                CallLog.Calls.MISSED_TYPE -> {
                    MaterialTheme.colorScheme.error
                }

                else -> {
                    MaterialTheme.colorScheme.primary
                }
            })
    }
}

/**
 * Draws one call entry: tapping anywhere on the top row reports which index should become
 * expanded, while the trailing call icon dials instead.
 */
@Composable
fun CallRow(
    call: CallLogItemVo,
    interactionSource: MutableInteractionSource? = null,
    index: Int,
    isExpanded: Boolean,
    onCallHistoryClick: (String) -> Unit,
    onItemClick: (Int) -> Unit,
    onCallClick: (String) -> Unit,
    onContactDetailClick: (contactId: Long, contactLookupKey: String) -> Unit,
    onSmsClick: (String) -> Unit,
    onSaveNumberClick: (String) -> Unit,
) {
    Column(
        Modifier.padding(horizontal = 0.dp, vertical = 12.dp),
    ) {
        // Reports -1 when this row is already open and its own index otherwise, so LastCallsScreen
        // can either close the row or switch the expansion to it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { onItemClick(if (isExpanded) -1 else index) }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PersonIcon(call.type)
           Column (modifier = Modifier
               .weight(1.0f)
               .fillMaxHeight()
               .padding(horizontal = 0.dp, vertical = 4.dp), verticalArrangement = Arrangement.SpaceEvenly) {
               // Name colour follows the call type like the badge does, except that outgoing and
               // unlisted types use onBackground rather than primary. Only a missed call with new
               // set is bold; a new rejected call or an already seen missed call stays at normal
               // weight.
               Text(
                   text = call.name,
                   color = when (call.type) {
                       CallLog.Calls.INCOMING_TYPE -> {
                           MaterialTheme.colorScheme.primary
                       }

                       CallLog.Calls.REJECTED_TYPE -> {
                           MaterialTheme.colorScheme.error
                       }

                       CallLog.Calls.MISSED_TYPE -> {
                           MaterialTheme.colorScheme.error
                       }

                       else -> {
                           MaterialTheme.colorScheme.onBackground
                       }
                   },
                   fontSize = 16.sp,
                   fontWeight = if (call.type == CallLog.Calls.MISSED_TYPE && call.new) {
                       FontWeight.Bold
                   } else {
                       FontWeight.Normal
                   },
                   letterSpacing = 0.sp,
                   overflow = TextOverflow.Ellipsis,
               )

               Row(verticalAlignment = Alignment.CenterVertically) {
                   Text(
                       text = call.date,
                       color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.75f),
                       fontSize = 11.sp,
                   )
                   // Status text after the date: incoming calls and connected outgoing calls
                   // insert the formatted duration into their string, while missed and rejected
                   // calls show a fixed string without it.
                   Text(
                       text = when (call.type) {
                           CallLog.Calls.INCOMING_TYPE -> {
                               stringResource(
                                   id = R.string.call_log_incoming,
                                   call.duration
                               )
                           }

                           CallLog.Calls.MISSED_TYPE -> {
                               stringResource(id = R.string.call_log_missed)
                           }

                           CallLog.Calls.REJECTED_TYPE -> {
                               stringResource(id = R.string.call_log_rejected)
                           }

                           else -> {
                               // Outgoing calls are split on the already formatted duration text:
                               // LastCallsViewModel formats zero seconds as Kotlin's Duration
                               // text "0s", which counts as not connected.
                               if (call.duration != "0s") {
                                   stringResource(
                                       id = R.string.call_log_outgoing,
                                       call.duration
                                   )
                               } else {
                                   stringResource(id = R.string.call_log_outgoing_not_connected)
                               }
                           }
                       },
                       modifier = Modifier.padding(
                           start = 12.dp,
                           top = 0.dp,
                           end = 0.dp,
                           bottom = 0.dp
                       ),
                       color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.75f),
                       fontSize = 11.sp
                   )
               }
           }
            // This clickable sits inside the row's clickable, and the innermost one receives the
            // tap. Touching the icon therefore dials call.phoneNumber and leaves the expanded
            // state unchanged.
            Icon(
                imageVector = Icons.Filled.Call,
                contentDescription = "Call",
                modifier = Modifier
                    .fillMaxHeight()
                    .clip(RectangleShape)
                    .clickable(interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            onCallClick(call.phoneNumber)
                        }
                    )
                    .padding(start = 12.dp, top = 0.dp, end = 24.dp, bottom = 0.dp)
            )
        }
        // Rozšířený obsah
        if (isExpanded) {
            // Shown only for the expanded row; whether the call has a contact decides if the panel
            // offers a detail action or a save action.
            ContactPanel(
                call.phoneNumber,
                call.contact,
                onCallHistoryClick,
                { contactId, contactLookupKey ->
                    onContactDetailClick(contactId, contactLookupKey)
                },
                onSmsClick,
                onSaveNumberClick
            )
        }
    }
}

/**
 * Shows an icon above a label. Padding is applied before clickable, so the 8dp margin around the
 * button is not part of its touch area.
 */
@Composable
fun ContactActionButton(icon: Int, text: String, onClick: () -> Unit) {
    Column(modifier = Modifier
        .padding(8.dp)
        .clickable(
            onClick = onClick
        ),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            painter = painterResource(icon),
            contentDescription = "Action button",
            modifier = Modifier
                .size(20.dp),
            tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f)
        )
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
            fontSize = 13.sp,
            letterSpacing = 0.sp
        )
    }
}

/**
 * Always shows exactly three actions. The first is contact detail when contact is not null and
 * saving the number otherwise, followed by a message action and a call history action that both
 * receive the row's number.
 */
@Composable
fun ContactPanel(number: String, contact: Contact?, onCallHistoryClick: (String) -> Unit, onContactDetailClick: (contactId: Long, contactLookupKey: String) -> Unit, onSmsClick: (String) -> Unit, onSaveNumberClick: (String) -> Unit) {
    Row(modifier = Modifier
        .padding(8.dp)
        .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        if (contact != null) {
            ContactActionButton(R.drawable.ic_baseline_contact_page_18, "Detail") {
                onContactDetailClick(contact.id, contact.lookupKey)
            }
        } else {
            ContactActionButton(R.drawable.ic_baseline_person_add_alt_1_18, "Uložit kontakt") {
                onSaveNumberClick(number)
            }
        }
        ContactActionButton(R.drawable.ic_baseline_message_18, "Zpráva") {
            onSmsClick(number)
        }
        ContactActionButton(R.drawable.ic_baseline_history_18, "Historie") {
            onCallHistoryClick(number)
        }
    }
}
