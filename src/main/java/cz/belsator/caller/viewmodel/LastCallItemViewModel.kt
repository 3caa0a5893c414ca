/*
 * Exposes the contact name for a phone number as LiveData, filled by a repository lookup that each
 * assignContactNameToNumber call launches on the IO dispatcher.
 */
package cz.belsator.caller.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.belsator.caller.data.ContactsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LastCallItemViewModel @Inject constructor(
    private val contactsRepository: ContactsRepository,
) : ViewModel() {

    private val contactNameLiveData = MutableLiveData<String>()
    val contactName: LiveData<String> = contactNameLiveData

    fun assignContactNameToNumber(number: String) {

        viewModelScope.launch(Dispatchers.IO) {

               // postValue is needed because this runs off the main thread, where setting value
               // directly throws.
               contactNameLiveData.postValue(contactsRepository.getNameForNumber(number))
        }
    }
}
