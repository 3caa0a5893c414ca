/*
 * Turns the live set of telecom calls from CallsHandler into one UiState for the call screen.
 * Collection starts in init and runs in viewModelScope until the ViewModel is cleared. Each
 * emission picks a single call to manage by state priority, resolves a display name through
 * ContactsRepository, and replaces the whole state.
 */
package cz.belsator.caller.viewmodel

import android.telecom.Call
import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.belsator.caller.data.ContactsRepository
import cz.belsator.caller.feature_call.ext.retrieveState
import cz.belsator.caller.service.CallsHandler

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CallViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val callsHandler: CallsHandler,
    private val contactsRepository: ContactsRepository
): ViewModel() {


    /**
     * Before the first emission the screen sees callsCount 1 with no managedCall, since these are
     * only defaults.
     */
    data class UiState(
        val callsCount: Int = 1,
        val managedCall: Call? = null,
        val calls: Map<Call, *> = mapOf<Call, String>(),
        val name: String = "",
        val callState: Int = Call.STATE_NEW,
        val swapAvailable: Boolean = false
    )

    /**
     * Only observeCallState writes this; the UI reads it through the read-only uiState.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        observeCallState()
    }

    private fun observeCallState() {
        viewModelScope.launch {
            callsHandler.callsFlow.collect { calls ->
                // Vybere první hovor v prioritě RINGING -> DIALING -> CONNECTING -> ACTIVE -> HOLDING -> DISCONNECTING -> DISCONNECTED
                val statesByPriorities = listOf(
                    Call.STATE_RINGING,
                    Call.STATE_DIALING,
                    Call.STATE_CONNECTING,
                    Call.STATE_ACTIVE,
                    Call.STATE_HOLDING,
                    Call.STATE_DISCONNECTING,
                    Call.STATE_DISCONNECTED,
                )
                // The fold walks the priorities in order and keeps the first match: once acc is
                // non-null, later states are skipped. With one HOLDING and one ACTIVE call, ACTIVE
                // is tried first and wins. A call whose retrieved state is missing from the list,
                // such as STATE_NEW, is never chosen, so activeCall can be null.
                val activeCall = statesByPriorities.fold<Int, Call?>(null) { acc, priority ->
                    acc ?: calls.keys.firstOrNull { it.retrieveState() == priority }
                }
                Log.e("TAG", "observeCallState: ${activeCall?.details?.handle?.schemeSpecificPart}", )
                calls.entries.forEach { call ->
                    Log.e("TAG", "CALL: ${call.key.details?.handle?.schemeSpecificPart} | ${call.key.retrieveState()}")
                }
                // The new state is built from the previous one, so when no call matches, the
                // earlier managedCall is kept while callState falls to 0. swapAvailable is true
                // only with two or more calls.
                _uiState.value = _uiState.value.copy(
                    callsCount = calls.size,
                    managedCall = activeCall ?: _uiState.value.managedCall,
                    calls = calls,
                    name = activeCall?.details?.handle?.schemeSpecificPart?.let {
                        // If the active call has no number or no known name, the lookup falls back
                        // to the previously managed call's number, and then to an empty string.
                        contactsRepository.getNameForNumber(it) }?:
                        _uiState.value.managedCall?.details?.handle?.schemeSpecificPart?.let {
                            contactsRepository.getNameForNumber(it) }?: "",

                    callState = activeCall?.retrieveState() ?: 0,
                    swapAvailable = calls.size > 1
                )
            }
        }
    }
}
