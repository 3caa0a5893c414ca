/*
 * Renders the in-call screen for one telecom call, with a swipe-up answer button and tap-to-press
 * hang-up buttons. CallScreen wraps CallContent in a Scaffold, shows a modal bottom sheet when
 * CallContent asks for one, and closes the screen through actions.onCallEnd half a second after
 * the call count falls to zero. CallContent turns the call state into a status line, counts
 * seconds while the call is active, and shows a busy message when an outgoing call goes from
 * dialing straight to disconnected. Incoming calls that are new or ringing get answer and reject
 * buttons; every other case gets one hang-up button. Speaker and mute toggles keep their on/off
 * flags locally and report each press through CallActions.
 */
package cz.belsator.caller.feature_call.ui.screen

import android.telecom.Call
import android.text.format.DateUtils
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.belsator.caller.core_ui.R
import cz.belsator.caller.core_ui.theme.green449D44
import cz.belsator.caller.core_ui.theme.redC62828
import cz.belsator.caller.feature_call.ext.retrieveState
import cz.belsator.caller.feature_call.ui.actions.CallActions
import cz.belsator.caller.feature_call.ui.viewmodel.CallViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Drag deltas add up in offsetY, and once the offset reaches -200 the answer callback fires at
 * most once per drag; on release the offset animates back to 0.
 */
@Composable
fun AnswerCallButton(onAnswer: () -> Unit) {

    val coroutineScope = rememberCoroutineScope()
    // An Animatable lets drags set the offset instantly with snapTo, while a release can animate
    // it back with animateTo.
    val offsetY = remember { Animatable(0f) }
    // Latch that keeps onAnswer from firing on every frame past the threshold; it is cleared only
    // when the next drag starts.
    var answerTriggered by remember { mutableStateOf(false) }
    // Negative because screen Y grows downward, so an upward drag gives a negative dragAmount.y.
    val triggerThreshold = -200f // Hranice při přejetí nahoru

    // Keyed on the offset, so the check runs again each time the offset changes. For example,
    // drags of -120 and then -90 reach -210, which is at or below -200, so the call is answered.
    LaunchedEffect(offsetY.value) {
        if (offsetY.value <= triggerThreshold && !answerTriggered) {
            onAnswer()
            answerTriggered = true
        }
    }

    Box(
        modifier = Modifier
            // First, so the whole circle moves with the drag, not only the icon inside its clip.
            .offset {
                // The drawn offset is clamped to [-200, 0], so the circle never sinks below its
                // rest spot or rises past the threshold, even though offsetY itself is not
                // clamped.
                IntOffset(
                    0,
                    offsetY.value.roundToInt()
                        .coerceIn(triggerThreshold.roundToInt(), 0)
                )
            }
            .clip(shape = CircleShape)
            .size(64.dp)
            .background(green449D44)
            .pointerInput(Unit) {
                detectDragGestures(
                    onDragStart = {
                        answerTriggered = false
                    },
                    onDragEnd = {
                        coroutineScope.launch {
                            // Runs on release whether or not the threshold was reached, so a short
                            // swipe springs back without answering.
                            offsetY.animateTo(0f)
                        }
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        coroutineScope.launch {
                            // snapTo suspends, so each delta is applied in the remembered
                            // coroutine scope.
                            offsetY.snapTo(offsetY.value + dragAmount.y)
                        }
                    }
                )
            }
            .shadow(
                elevation = 4.dp,
                shape = CircleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Centered explicitly, because the Box's contentAlignment is TopStart.
        Image(
            painter = painterResource(id = R.drawable.ic_baseline_call_24),
            contentDescription = "answer",
            modifier = Modifier
                .align(Alignment.Center),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

@Composable
fun CallScreen(
    uiState: CallViewModel.UiState,
    actions: CallActions,
    direction: Int
) {

    // Runs again whenever callsCount changes, and only zero starts the countdown. If the count
    // changes within the 500 ms, the key change cancels the delay and onCallEnd is not called.
    LaunchedEffect(uiState.callsCount) {
        if (uiState.callsCount == 0) {
            delay(500L)
            actions.onCallEnd()
        }
    }

    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // CallScreen owns the sheet's visibility. CallContent's callback sets it, and dismissal clears
    // it; BottomSheetContent gets the same state, so it can clear it too.
    val showBottomSheet = remember {
        mutableStateOf(false)
    }

    Scaffold(
        modifier = Modifier
    ) { paddingValues ->
        CallContent(uiState, actions, direction, modifier = Modifier.padding(paddingValues)) {
            showBottomSheet.value = true
        }
        // The sheet is composed only while the flag is true, so hiding it removes it from
        // composition.
        if (showBottomSheet.value) {
            ModalBottomSheet(
                onDismissRequest = {
                    showBottomSheet.value = false
                },
                sheetState = sheetState
            ) {
                BottomSheetContent(actions, showBottomSheet)
            }
        }

    }
}

/**
 * Tap-only red button, used both for hanging up and for rejecting.
 */
@Composable
fun HangUpCallButton(onHangUp: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(shape = CircleShape)
            .size(64.dp)
            .background(redC62828)
            .shadow(
                elevation = 4.dp,
                shape = CircleShape
            )
            .clickable { onHangUp() },
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_baseline_call_end_24),
            contentDescription = "hangup",
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

@Composable
fun CallContent(
    uiState: CallViewModel.UiState,
    actions: CallActions,
    direction: Int,
    modifier: Modifier = Modifier,
    showBottomSheet: () -> Unit,
) {

    // These flags only record presses made on this screen. They are never read back from the call,
    // so they start false each time CallContent enters composition.
    var isSpeakerOn by remember { mutableStateOf(false) }
    var isMuted by remember { mutableStateOf(false) }

    // Paired with indication = null, this gives the speaker toggle no press ripple; the mute
    // toggle keeps the default one.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        val callState = uiState.callState
        // Holds the last call state seen that did not produce the busy message. It starts at NEW,
        // which is not DIALING, so the busy check cannot match on the first composition.
        val previousState = remember { mutableIntStateOf(Call.STATE_NEW) }
        // Elapsed active seconds, remembered across recompositions and never reset here.
        val ticks = remember {
            mutableLongStateOf(0L)
        }

        // A var because the busy check below may replace the text.
        var callInfo: String = when (callState) {
            Call.STATE_DIALING -> "Volání..."
            Call.STATE_ACTIVE -> {
                // Because this sits inside the ACTIVE branch, it starts when that branch is
                // composed and is cancelled when the state leaves ACTIVE. ticks is kept, so if the
                // call becomes active again, the count carries on from where it stopped.
                LaunchedEffect(Unit) {
                    Log.e("CallScreen", "Call is active, starting timer ${ticks.longValue}")
                    delay(1000)
                    while (true) {
                        ticks.longValue++
                        delay(1000)
                    }
                }
                // The text is minutes and seconds, for example 75 ticks gives "01:15".
                DateUtils.formatElapsedTime(ticks.longValue)
            }
            Call.STATE_RINGING -> "Příchozí hovor"
            Call.STATE_DISCONNECTED -> "Hovor byl ukončen"
            Call.STATE_DISCONNECTING -> "Zavěšování"
            else -> ""
        }

        // Catches an outgoing call that goes from DIALING directly to DISCONNECTED. This branch
        // does not update previousState, so it stays DIALING and the busy text survives later
        // recompositions. A call that was ACTIVE before disconnecting shows the normal ended text
        // instead.
        if (direction == Call.Details.DIRECTION_OUTGOING && previousState.intValue == Call.STATE_DIALING && callState == Call.STATE_DISCONNECTED) {
            callInfo = "Linka je obsazená"
        } else {
            // Updated on every other composition, so the check compares against the state seen
            // just before.
            previousState.intValue = callState
        }


        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = callInfo,
                modifier = Modifier.padding(top = 64.dp),
                fontSize = 16.sp
            )
            Text(
                text = uiState.name,
                modifier = Modifier.padding(vertical = 8.dp),
                fontSize = 30.sp
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 120.dp, horizontal = 0.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {

                Image(
                    painter = painterResource(
                        id = if (isSpeakerOn) {
                            R.drawable.ic_baseline_volume_off_24
                        } else R.drawable.ic_baseline_volume_up_24
                    ),
                    contentDescription = "speaker",
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.secondaryContainer)
                        .padding(16.dp)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // The local flag is flipped first. The action receives no argument, so
                            // the new value is not passed on.
                            isSpeakerOn = !isSpeakerOn
                            actions.onSpeakerStateChanged()
                        },
                    colorFilter = ColorFilter.tint(Color.Black)
                )
                Image(
                    painter = painterResource(id = if (isMuted) R.drawable.ic_baseline_mic_off_24 else R.drawable.ic_baseline_mic_24),
                    contentDescription = "mute",
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.secondaryContainer)
                        .padding(16.dp)
                        .clickable {
                            isMuted = !isMuted
                            // As with the speaker, only the flipped icon reflects the new value;
                            // onMutedChanged gets nothing.
                            actions.onMutedChanged()
                        },
                    colorFilter = ColorFilter.tint(Color.Black)
                )
            }
        }

        // Logged on every recomposition of CallContent.
        Log.e("Call state", "Direction: $direction | Call state: $callState")

        // Answer and reject appear only for incoming calls that are still NEW or RINGING. An
        // outgoing call, or any other state, gets a single button bound to onHangUp.
        if (direction == Call.Details.DIRECTION_INCOMING && listOf(
                Call.STATE_NEW,
                Call.STATE_RINGING
            ).contains(callState)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                AnswerCallButton {
                    // pokud je v callsu alespon jeden hovor ktery se nachazi ve stavu CONNECTION STATE_ACTIVE,
                    // musim o odpovezeni tohoto hovoru potvrdit
                    if (uiState.calls.keys.any { it.retrieveState() == Call.STATE_ACTIVE }) {
                        showBottomSheet.invoke()
                    } else {
                        actions.onAnswer()
                    }
                }
                // Declining while the call rings uses onReject, not onHangUp.
                HangUpCallButton(onHangUp = actions.onReject)
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                HangUpCallButton(onHangUp = actions.onHangUp)
            }
        }

    }
}
