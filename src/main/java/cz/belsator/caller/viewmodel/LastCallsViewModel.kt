/*
 * Loads the call log when the view model is created and turns each record into a display item.
 * Contacts are loaded first and passed to loadCallLog. Each record's millisecond date becomes
 * "dnes HH:mm" for a call made today, or the day and the short month name otherwise. Its duration
 * in seconds becomes a Kotlin Duration string. Calling loadCallsLog again reloads the log and
 * replaces the whole list.
 */
package cz.belsator.caller.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.belsator.caller.data.CallsRepository
import cz.belsator.caller.ui.model.CallLogItemVo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LastCallsViewModel @Inject constructor(
    private val callsRepository: CallsRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(UiState())

    val uiState = _uiState.asStateFlow()

    init {
        loadCallsLog()
    }

    fun loadCallsLog() {
        viewModelScope.launch {
            // Contacts come first because loadCallLog takes them as its input.
            val contacts = callsRepository.loadAllContacts()
            val calls = callsRepository.loadCallLog(contacts)
            _uiState.value = _uiState.value.copy(
                callsLog = calls.map {
                    val date = Date(it.date)
                    // A fresh "now" is taken for each entry. Year, month and day are compared one
                    // by one in the default time zone, so a call from yesterday at the same clock
                    // time is not counted as today.
                    val nowCal = Calendar.getInstance()
                    val callCal = Calendar.getInstance()
                    callCal.time = date

                    // The duration is read as seconds, so 125 becomes "2m 5s".
                    CallLogItemVo(
                        name = it.name,
                        phoneNumber = it.number,
                        date = if (nowCal.get(Calendar.YEAR) == callCal.get(Calendar.YEAR) &&
                            nowCal.get(Calendar.MONTH) == callCal.get(Calendar.MONTH) &&
                            nowCal.get(Calendar.DAY_OF_MONTH) == callCal.get(Calendar.DAY_OF_MONTH)
                        ) {
                            // A call today at 9:05 gives "dnes 09:05". A call on 3 March gives "3.
                            // " followed by the locale's short month name.
                            String.format(
                                "dnes %02d:%02d",
                                callCal.get(Calendar.HOUR_OF_DAY),
                                callCal.get(Calendar.MINUTE)
                            )
                        } else {
                            "${callCal.get(Calendar.DAY_OF_MONTH)}. ${
                                callCal.getDisplayName(
                                    Calendar.MONTH,
                                    Calendar.SHORT_FORMAT,
                                    Locale.getDefault()
                                )
                            }"
                        },
                        duration = it.duration.toDuration(DurationUnit.SECONDS).toString(),
                        type = it.type,
                        new = it.new,
                        contact = it.contact
                    )
                })
        }
    }

    data class UiState(
        val callsLog: List<CallLogItemVo> = emptyList(),
    )
}
