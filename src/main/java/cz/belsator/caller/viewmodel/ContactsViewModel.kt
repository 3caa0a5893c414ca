/*
 * Keeps the contact list screen in step with ContactsRepository by collecting its contacts flow
 * for the lifetime of the ViewModel. Until the first emission, the list is empty.
 */
package cz.belsator.caller.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.belsator.caller.data.ContactsRepository
import cz.belsator.caller.ui.screen.Contact

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ContactsViewModel @Inject constructor(
    contactsRepository: ContactsRepository
): ViewModel()  {

    data class UiState(
        val contacts: List<Contact> = listOf(),
    )

    private val _uiState = MutableStateFlow<UiState>(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        /**
         * Each emission replaces the whole list, and update applies the copy atomically.
         * Collection ends only when viewModelScope is cancelled as the ViewModel is cleared.
         */
        viewModelScope.launch {
            contactsRepository.observeContactsFlow().collect { contacts ->
                _uiState.update { it.copy(contacts = contacts) }
            }
        }
    }

}
