/*
 * Keeps the current map of calls to their lists and mirrors every reassigned map into a read-only
 * StateFlow that collectors observe.
 */
package cz.belsator.caller.service

import android.telecom.Call
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CallsHandler {
    /**
     * Assigning calls publishes the new map to callsFlow.
     */
    var calls = emptyMap<Call, MutableList<Any>>()
        set(value) {
            field = value
            // Only assigning a new map emits; changing a list inside the map does not, and
            // StateFlow skips a map equal to the current one.
            _callsFlow.value = value
        }

    /**
     * Seeded with the initial empty map; the field initializer of calls does not run the setter,
     * so this later declaration is fine.
     */
    private val _callsFlow = MutableStateFlow(calls)
    val callsFlow: StateFlow<Map<Call, MutableList<Any>>>
        get() = _callsFlow.asStateFlow()
}
