/*
 * Holds a search screen's state. Each call to search cancels any lookup still running, then either
 * clears the results for empty text or queries the repository in viewModelScope, publishing the
 * query and its results together through one StateFlow.
 */
package cz.belsator.caller.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.belsator.caller.data.ContactsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val contactsRepository: ContactsRepository,
) : ViewModel() {

    data class UiState(
        val query: String = "",
        val contacts: List<*> = emptyList<Any>()
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState>
        get() = _uiState.asStateFlow()

    private var searchJob: Job? = null

    fun search(text: String) {
        // Cancelling first keeps a cancelled earlier lookup from publishing its results after a
        // newer query.
        searchJob?.cancel()
        // Empty text skips the repository entirely and clears contacts right away.
        if (text.isEmpty()) {
            _uiState.value = _uiState.value.copy(
                query = text,
                contacts = emptyList<Any>(),
            )
            return
        }
        searchJob = viewModelScope.launch {
            val results = contactsRepository.searchContactsByText(text)
            _uiState.value = _uiState.value.copy(
                query = text,
                contacts = results,
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        searchJob?.cancel()
    }
}
