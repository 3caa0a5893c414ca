/*
 * Bundles the call screen's event callbacks into one value, so composables such as the bottom
 * sheet take a single parameter.
 */
package cz.belsator.caller.feature_call.ui.actions

data class CallActions(
    val onAnswer: () -> Unit,
    val onAnswerAndHoldActive: () -> Unit,
    val onAnswerAndHangupActive: () -> Unit,
    val onHangUp: () -> Unit,
    val onReject: () -> Unit,
    val onCallEnd: () -> Unit,
    val onMutedChanged: () -> Unit,
    val onSpeakerStateChanged: () -> Unit
)
