/*
 * Process-wide holder of the current telecom call. Setting call moves one shared callback from the
 * old call to the new one and publishes the new call's state. Every later change goes to both an
 * Rx BehaviorSubject and a StateFlow. answer, reject and hangup act on the held call and do
 * nothing when none is set.
 */
package cz.belsator.caller

import android.os.Build
import android.telecom.Call
import android.telecom.VideoProfile
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

object OngoingCall {

    var call: Call? = null
        set(value) {
            // Unregistering first stops events from the replaced call reaching state.
            field?.unregisterCallback(callback)

            if (value != null) {
                callRejected = false
                value.registerCallback(callback)

                // API 31+ reads the state from details; older versions use the deprecated
                // Call.getState.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    state.onNext(value.details.state)
                } else {
                    @Suppress("DEPRECATION")
                    state.onNext(value.state)
                }
            }

            field = value
        }

    var callRejected = false

    val state: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    /**
     * Starts at 0 and is updated only by the callback, so unlike state it never receives a call's
     * initial state.
     */
    val stateFlow = MutableStateFlow(0)

    private val callback = object: Call.Callback() {
        override fun onStateChanged(call: Call, newState: Int) {
            state.onNext(newState)
            stateFlow.update { newState }
        }
    }

    var callService: CallService? = null

    fun answer() {
        call?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    fun reject() {
        call?.run {
            reject(false, null)
            callRejected = true
        }
    }

    fun hangup() {
        call?.disconnect()
    }
}
