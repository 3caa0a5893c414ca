/*
 * Turns the calls map from CallsHandler into one UiState for the call screen, picking which call
 * to manage, and forwards user actions to that call or to TelecomAdapter. Collection starts at
 * construction, and each action reads the latest uiState snapshot, so it acts on whichever call
 * the last emission chose.
 */
package cz.belsator.caller.feature_call.ui.viewmodel

import android.telecom.Call
import android.telecom.VideoProfile
import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.belsator.caller.core_contacts.domain.repository.ContactsRepository
import cz.belsator.caller.feature_call.ext.retrieveState
import cz.belsator.caller.feature_call.service.CallsHandler
import cz.belsator.caller.feature_call.service.TelecomAdapter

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
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        observeCallState()
    }

    fun observeCallState() {
        viewModelScope.launch {
            callsHandler.callsFlow.collect { map ->
                // The call shown is the first one found in the highest-priority state
                val statesByPriorities = listOf(Call.STATE_RINGING, Call.STATE_DIALING, Call.STATE_CONNECTING,
                    Call.STATE_ACTIVE, Call.STATE_HOLDING, Call.STATE_DISCONNECTING, Call.STATE_DISCONNECTED)

                // Walks the states in priority order and takes the first call in the earliest
                // matching state. For example, with one active and one ringing call, the ringing
                // call wins because STATE_RINGING is checked first.
                val actual = statesByPriorities.firstNotNullOfOrNull { state -> map.keys.find { call -> call.retrieveState() == state } }
                Log.e("TAG", "observeCallState NEW: ${actual?.details?.handle?.schemeSpecificPart}", )

                map.forEach {
                    Log.e("TAG", "CALL: ${it.key.details.handle?.schemeSpecificPart} | ${it.key.retrieveState()}", )
                }

                // If no call matches, managedCall and the looked-up name fall back to the previous
                // managed call, but callState drops to 0. swapAvailable is true only with two or
                // more calls.
                _uiState.value = _uiState.value.copy(
                    callsCount = map.size,
                    managedCall = actual ?: _uiState.value.managedCall,
                    calls = map,
                    name = actual?.details?.handle?.schemeSpecificPart?.let { contactsRepository.getNameForNumber(it) }
                        ?: _uiState.value.managedCall?.details?.handle?.schemeSpecificPart?.let { contactsRepository.getNameForNumber(it) }
                        ?: "",
                    callState = actual?.retrieveState() ?: 0,
                    swapAvailable = map.size > 1
                )
            }
        }
    }

    /**
     * Holds the active call, if there is one, before answering the managed call.
     */
    fun answerAndHoldActive() {
        val activeCall = uiState.value.calls.keys.find { it.retrieveState() == Call.STATE_ACTIVE }
        activeCall?.hold()
        answerCall()
    }

    /**
     * Ends the active call, if there is one, before answering the managed call.
     */
    fun answerAndHangupActive() {
        val activeCall = uiState.value.calls.keys.find { it.retrieveState() == Call.STATE_ACTIVE }
        activeCall?.disconnect()
        answerCall()
    }

    fun answerCall() {
        // Answers audio-only; does nothing when no call has been managed yet.
        uiState.value.managedCall?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    fun reject() {
        // Rejects without sending a text message.
        uiState.value.managedCall?.reject(false, null)
    }

    fun hangupCall() {
        Log.e("CallViewModel", "hangupCall: ${uiState.value.managedCall?.details?.handle?.schemeSpecificPart}")
        uiState.value.managedCall?.disconnect()
    }

    /**
     * Delegates to TelecomAdapter; uiState is not updated here.
     */
    fun onSpeakerStateChanged() {
        TelecomAdapter.turnSpeaker()
    }

    fun onMutedChanged() {
        TelecomAdapter.turnMute()
    }

    /**
     * Defaults apply until the first emission, including callsCount of 1 and callState 0.
     */
    data class UiState(
        val callsCount: Int = 1,
        val managedCall: Call? = null,
        val calls: Map<Call, Any?> = mapOf(),
        val name: String = "",
        val callState: Int = 0,
        val swapAvailable: Boolean = false
    )
}
