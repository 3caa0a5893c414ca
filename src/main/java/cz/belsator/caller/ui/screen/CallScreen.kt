/*
 * Compose UI for a phone call in progress. CallScreen collects the view model's call state and
 * turns it into a status line, which is a running timer while the call is active and a busy notice
 * when an outgoing call drops straight from dialing. It also shows the name for the number, plus
 * speaker and mute toggles that act on OngoingCall.callService. Below them it shows answer and
 * hang-up buttons for a ringing incoming call, and only hang-up otherwise. AnswerCallButton is an
 * upward drag-to-answer control, and HangUpCallButton hangs up on tap.
 */
package cz.belsator.caller.ui.screen

import android.telecom.Call
import android.telecom.CallAudioState
import android.text.format.DateUtils
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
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
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cz.belsator.caller.OngoingCall
import cz.belsator.caller.R
import cz.belsator.caller.ui.theme.CallerTheme
import cz.belsator.caller.ui.theme.Green449D44
import cz.belsator.caller.ui.theme.RedC62828
import cz.belsator.caller.viewmodel.CallViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

@Composable
fun CallScreen(direction: Int, number: String) {
    val viewModel: CallViewModel = hiltViewModel()
    // Both toggles are local UI state starting at false. They set the icons and the value passed
    // to the call service, and are not read back from it.
    val isSpeakerOn = remember { mutableStateOf(false) }
    val isMuted = remember { mutableStateOf(false) }
    // Used only by the speaker button, which with a null indication shows no ripple on tap.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // Each new value from the flow recomposes this column, so callInfo and the buttons always
        // follow the latest call state.
        val callState by viewModel.callStateFlow.collectAsState()
        // Remembers the last state seen, starting at STATE_NEW. The busy check below compares it
        // with the current state.
        val previousState = remember { mutableStateOf(Call.STATE_NEW) }
        // Elapsed seconds, kept across recompositions. It is never reset, so a call that returns
        // to ACTIVE keeps counting from its earlier total.
        var ticks: Long by remember { mutableStateOf(0L) }
        var callInfo = when (callState) {
            Call.STATE_DIALING -> {
                "Volání..."
            }

            Call.STATE_RINGING -> {
                "Příchozí hovor"
            }

            Call.STATE_ACTIVE -> {
                // The effect joins the composition only while this branch is taken and is
                // cancelled once the state leaves ACTIVE. The loop also reads the live state on
                // each pass, so it stops on its own.
                LaunchedEffect(Unit) {
                    while (callState == Call.STATE_ACTIVE) {
                        delay(1000)
                        ticks++
                    }
                }
                // Renders seconds as minutes and seconds, adding hours when needed, e.g. 65 gives
                // "01:05" and 3725 gives "1:02:05".
                DateUtils.formatElapsedTime(ticks)
            }

            Call.STATE_DISCONNECTED -> {
                "Hovor byl ukončen"
            }

            else -> {
                // Every other state shows an empty line, except DISCONNECTING.
                if (callState == Call.STATE_DISCONNECTING) "Zavěšování" else ""
            }
        }

        // An outgoing call that goes from DIALING directly to DISCONNECTED is shown as busy.
        // previousState is not updated in that case, so the notice stays on later recompositions.
        // A call that went ACTIVE first has previousState ACTIVE and shows the normal end text.
        if (direction == Call.Details.DIRECTION_OUTGOING && previousState.value == Call.STATE_DIALING && callState == Call.STATE_DISCONNECTED) {
            callInfo = "Linka je obsazená"
        } else {
            previousState.value = callState
        }

        // Logs once per recomposition of this column, not only when the state changes.
        Timber.d("Call state %d", callState)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = callInfo, modifier = Modifier.padding(top = 64.dp), fontSize = 16.sp)
            // The lookup is called again on every recomposition of the column.
            Text(
                text = viewModel.getNameForNumber(number),
                modifier = Modifier.padding(vertical = 8.dp),
                fontSize = 30.sp
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 120.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // The icon shows the opposite of the current route: volume_off while the speaker
                // is on.
                androidx.compose.foundation.Image(
                    painter = painterResource(id = if (isSpeakerOn.value) R.drawable.ic_baseline_volume_off_24 else R.drawable.ic_baseline_volume_up_24),
                    contentDescription = "speaker",
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.secondaryContainer)
                        .padding(16.dp)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // The flag flips first, and the route follows the new value: on
                            // selects the speaker, off the earpiece. If callService is null the
                            // icon still flips but no route is set.
                            isSpeakerOn.value = !isSpeakerOn.value
                            if (isSpeakerOn.value) {
                                OngoingCall.callService?.setAudioRoute(CallAudioState.ROUTE_SPEAKER)
                            } else {
                                OngoingCall.callService?.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
                            }
                        },
                    colorFilter = ColorFilter.tint(Color.Black)
                )
                androidx.compose.foundation.Image(
                    painter = painterResource(id = if (isMuted.value) R.drawable.ic_baseline_mic_off_24 else R.drawable.ic_baseline_mic_24),
                    contentDescription = "mute",
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.secondaryContainer)
                        .padding(16.dp)
                        .clickable {
                            // Same pattern: the flag flips first, then the new value is passed to
                            // setMuted when a call service exists.
                            isMuted.value = !isMuted.value
                            OngoingCall.callService?.setMuted(isMuted.value)
                        },
                    colorFilter = ColorFilter.tint(Color.Black)
                )
            }
        }
        // The answer button appears only for an incoming call that is still ringing. Every other
        // case shows only the centred hang-up button.
        if ((direction == Call.Details.DIRECTION_INCOMING) && callState == Call.STATE_RINGING) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                AnswerCallButton(viewModel)
                HangUpCallButton(viewModel)
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                HangUpCallButton(viewModel)
            }
        }
    }
}

@Composable
fun HangUpCallButton(viewModel: CallViewModel) {
    // A tap anywhere in the box, on circle or icon, hangs up.
    Box(
        Modifier
            .clickable { viewModel.hangupCall() }) {
        Canvas(
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.Center)
                .shadow(4.dp, CircleShape)
        ) {
            // Fills the 64 dp canvas with a red circle behind the white end-call icon.
            drawCircle(RedC62828)
        }
        androidx.compose.foundation.Image(
            painter = painterResource(id = R.drawable.ic_baseline_call_end_24),
            contentDescription = "hangout",
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

@Composable
fun AnswerCallButton(viewModel: CallViewModel) {
    val coroutineScope = rememberCoroutineScope()
    // Vertical drag offset in pixels: 0 at rest, negative upward. Drags add to it and it springs
    // back to 0 on release.
    val animatable = remember { Animatable(0f) }

    // The call is answered once when the accumulated drag reaches 200 px upward (-200), not on
    // every recomposition past it. The check reads the unclamped animatable value.
    val answerReached = animatable.value.roundToInt() <= -200
    // Keyed on the boolean, so the effect reruns only when it flips. For example, drags of -150
    // then -60 reach -210, so answerCall runs once. Releasing animates back to 0, which reruns the
    // effect with false and does nothing.
    LaunchedEffect(answerReached) {
        if (answerReached) viewModel.answerCall()
    }

    Box(
        modifier = Modifier
            .shadow(4.dp, CircleShape)
            .offset { IntOffset(0, animatable.value.roundToInt().coerceIn(-200, 0)) }
            .pointerInput(Unit) {
                detectDragGestures(
                    onDragEnd = {
                        coroutineScope.launch {
                            // On release the button slides back to rest over 300 ms.
                            animatable.animateTo(0f, animationSpec = tween(300))
                        }
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        coroutineScope.launch {
                            // snapTo is a suspend call, hence the launch. Each drag step adds its
                            // y delta to the running total.
                            animatable.snapTo(animatable.value + dragAmount.y)
                        }
                    })
            }
    ) {
        Canvas(
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.Center),
        ) {
            drawCircle(Green449D44)
        }
        androidx.compose.foundation.Image(
            painter = painterResource(id = R.drawable.ic_baseline_call_24),
            contentDescription = "answer",
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

/**
 * Renders the screen for an outgoing call with an empty number inside the app theme.
 */
@Preview
@Composable
fun PreviewOutgoingCall() {
    CallerTheme {
        CallScreen(
            direction = Call.Details.DIRECTION_OUTGOING, ""
        )
    }
}

/**
 * Passes the outgoing direction and an empty number, so it renders the same screen as the preview
 * above.
 */
@Preview
@Composable
fun PreviewIncomingCall2() {
    CallerTheme {
        CallScreen(
            direction = Call.Details.DIRECTION_OUTGOING, ""
        )
    }
}
