/*
 * Holds four flags for the main screen: default dialer status and three permissions, all starting
 * false. setAsDefaultDialer can only set its flag to true. The three permission setters take
 * either value, so a permission that was revoked can be recorded. Each setter copies the whole
 * state, so the other flags keep their values.
 */
package cz.belsator.caller.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel() {
    private val _uiState = MutableStateFlow(UiState())

    val uiState = _uiState.asStateFlow()

    fun setAsDefaultDialer() {
        _uiState.value = _uiState.value.copy(isDefaultDialer = true)
    }

    fun setCallPermissionGranted(isGranted: Boolean) {
        _uiState.value = _uiState.value.copy(callPermissionGranted = isGranted)
    }

    fun setPhonePermissionGranted(isGranted: Boolean) {
        _uiState.value = _uiState.value.copy(phonePermissionGranted = isGranted)
    }

    fun setContactsPermissionGranted(isGranted: Boolean) {
        _uiState.value = _uiState.value.copy(contactPermissionGranted = isGranted)
    }

    data class UiState(
        val isDefaultDialer: Boolean = false,
        val callPermissionGranted: Boolean = false,
        val phonePermissionGranted: Boolean = false,
        val contactPermissionGranted: Boolean = false,
    )
}
