/*
 * Loads the contact and call history for the number passed in the ContactHistory navigation route,
 * once per ViewModel instance. Nothing is observed afterwards, so later changes to contacts or the
 * call log do not show until a new instance is created.
 */
package cz.belsator.caller.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import cz.belsator.caller.data.CallLogItem
import cz.belsator.caller.data.CallsRepository
import cz.belsator.caller.data.ContactsRepository
import cz.belsator.caller.ui.ContactHistory
import cz.belsator.caller.ui.screen.Contact

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ContactViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val contactsRepository: ContactsRepository,
    private val callsRepository: CallsRepository
): ViewModel()  {

    data class UiState(
        val name: String = "",
        val contact: Contact? = null,
        val callLogs: List<CallLogItem> = listOf()
    )

    private val _uiState = MutableStateFlow<UiState>(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        /**
         * toRoute decodes the navigation arguments held in the SavedStateHandle, so this screen
         * must be opened with a ContactHistory route.
         */
        val data = savedStateHandle.toRoute<ContactHistory>()
        viewModelScope.launch {
            val contact = contactsRepository.getContactByNumber(data.number)
            // A known contact's history covers all of its numbers, so calls from a second phone
            // also appear. An unknown number queries only itself. Both branches ask for the first
            // 100 entries.
            val logs = if (contact != null) {
                val numbers = contactsRepository.getContactNumbers(contact.id)
                callsRepository.getCallLogsForNumbers(numbers.toTypedArray() , limit = 100, offset = 0)
            } else {
                callsRepository.getCallLogsForNumbers(arrayOf(data.number), limit = 100, offset = 0)
            }
            // Without a contact, the raw number serves as the title.
            _uiState.value = _uiState.value.copy(contact = contact, name = contact?.name ?: data.number, callLogs = logs)
        }
    }

}
