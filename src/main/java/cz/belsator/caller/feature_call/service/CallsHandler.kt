/*
 * A shared store of calls and their states: the in-call service adds and removes calls, and one
 * callback keeps each state current, so collectors of callsFlow see every change.
 */
package cz.belsator.caller.feature_call.service

import android.telecom.Call
import cz.belsator.caller.feature_call.ext.retrieveState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The calls that telecom has handed to the in-call service, each with its last state, so the
 * flow emits again whenever a call changes state.
 */
class CallsHandler {
    private val _callsFlow = MutableStateFlow<Map<Call, Int>>(emptyMap())
    val callsFlow: StateFlow<Map<Call, Int>> = _callsFlow.asStateFlow()

    private val callback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            // A state change for a call already removed is ignored, so a late callback cannot put
            // it back.
            _callsFlow.update { if (call in it) it + (call to call.retrieveState()) else it }
        }
    }

    fun addCall(call: Call) {
        call.registerCallback(callback)
        _callsFlow.update { it + (call to call.retrieveState()) }
    }

    fun removeCall(call: Call) {
        call.unregisterCallback(callback)
        // Removing a call that is not in the map leaves the map unchanged.
        _callsFlow.update { it - call }
    }
}
