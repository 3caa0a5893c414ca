/*
 * Holds the dial pad's typed digits and the contacts and calls that match them in one state flow.
 * Each digit added or removed first rewrites the query and then starts a search for the new text.
 * A new search cancels the one before it, so only the newest query's results are written. Searches
 * run on the IO dispatcher, and their results are posted back on Main.
 */
package cz.belsator.caller.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.belsator.caller.data.CallsRepository
import cz.belsator.caller.data.ContactsRepository
import cz.belsator.caller.data.SearchedContact
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DialViewModel @Inject constructor(
    private val contactsRepository: ContactsRepository,
    private val callRepository: CallsRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(DialViewModel.UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Only the latest search may publish results. Cancelling it keeps a slower, older query from
     * overwriting a newer one.
     */
    private var searchJob: Job? = null


    fun onNumberClick(number: String) {
        // For example, query "12" plus a click on "3" gives "123", which is stored and then
        // searched.
        val query = _uiState.value.query + number
        _uiState.value = _uiState.value.copy(query = query)
        search(query)
    }

    fun onRemoveLastNumber() {
        // dropLast(1) on an empty query gives an empty query, and search then only clears.
        val query = _uiState.value.query.dropLast(1)
        _uiState.value = _uiState.value.copy(query = query)
        search(query)
    }

    private fun search(number:String) {
        searchJob?.cancel()
        // An empty query matches nothing: the last query's results are cleared.
        if (number.isEmpty()) {
            _uiState.value = _uiState.value.copy(contacts = emptyList(), calls = emptyList())
            return
        }

        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val contacts = contactsRepository.searchContacts(number)
            val calls = callRepository.searchCalls(number)

            // The state is written on Main. If the job was cancelled meanwhile, withContext throws
            // here instead of writing stale results.
            withContext(Dispatchers.Main) {
                _uiState.value = _uiState.value.copy(contacts = contacts, calls = calls)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        searchJob?.cancel()
    }

    data class UiState(
        val query: String = "",
        val contacts: List<SearchedContact> = emptyList(),
        val calls: List<SearchedContact> = emptyList(),
    )
}
