package cz.belsator.caller.service

import android.telecom.Call
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CallsHandler {
    var calls = emptyMap<Call, MutableList<Any>>()

    /**
     * Seeded once from the current map; assigning calls later does not change the flow's value.
     */
    private val _callsFlow = MutableStateFlow(calls)
    val callsFlow: StateFlow<Map<Call, MutableList<Any>>>
        get() = _callsFlow.asStateFlow()
}
