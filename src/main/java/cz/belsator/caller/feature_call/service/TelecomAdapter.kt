/*
 * Audio toggles for the call screen that go through the in-call service CallService stores here;
 * with no service bound they do nothing.
 */
package cz.belsator.caller.feature_call.service

import android.telecom.CallAudioState
import android.telecom.InCallService

/**
 * Reaches the bound in-call service for the audio controls of the call screen.
 */
object TelecomAdapter {
    var inCallService: InCallService? = null

    @Suppress("DEPRECATION")
    fun turnSpeaker() {
        val service = inCallService ?: return
        val route = service.callAudioState?.route
        // Speaker toggles to wired-or-earpiece; any other route, or no audio state yet, switches
        // to speaker.
        service.setAudioRoute(
            if (route == CallAudioState.ROUTE_SPEAKER) CallAudioState.ROUTE_WIRED_OR_EARPIECE else CallAudioState.ROUTE_SPEAKER
        )
    }

    @Suppress("DEPRECATION")
    fun turnMute() {
        val service = inCallService ?: return
        // No audio state yet counts as unmuted, so the first press mutes.
        service.setMuted(service.callAudioState?.isMuted != true)
    }
}
