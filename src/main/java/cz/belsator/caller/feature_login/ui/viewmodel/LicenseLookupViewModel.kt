/*
 * Keeps the license-entry screen's state in one StateFlow. Typed text updates licenseNumber, and
 * login() passes that number to the lookup use case. The outcome sets either a navigation target
 * or an error message. navigateTo stays set until the UI calls clearNavigation() after acting on
 * it.
 */
package cz.belsator.caller.feature_login.ui.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.belsator.caller.core_license.domain.usecase.LicenseLookupUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LicenseLookupViewModel @Inject constructor(
    private val licenseLookupUseCase: LicenseLookupUseCase,
) : ViewModel() {

    data class UiState(
        val licenseNumber: String = "",
        val error: String? = null,
        val navigateTo: Destination? = null
    )

    sealed class Destination {
        data object Auth : Destination()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState>
        get() = _uiState.asStateFlow()

    fun login() {
        viewModelScope.launch {
            // The number is read when the coroutine starts, so edits made while the lookup runs do
            // not change this request.
            val result = licenseLookupUseCase(_uiState.value.licenseNumber)
            result
                .onSuccess { license ->
                    Log.e("LicenseLookupViewModel", "onSuccess: $license")
                    _uiState.value = _uiState.value.copy(
                        navigateTo = Destination.Auth
                    )
                }
                .onFailure { error ->
                    error.printStackTrace()
                    Log.e("LicenseLookupViewModel", "onFailure: $error")
                    // Nothing in this class resets error to null, so the message remains after
                    // later edits or a successful lookup.
                    _uiState.value = _uiState.value.copy(
                        error = "Licenci se nepodařilo ověřit"
                    )
                }
        }
    }

    fun onLicenseNumberChanged(licenseNumber: String) {
        _uiState.value = _uiState.value.copy(
            licenseNumber = licenseNumber,
        )
    }

    fun clearNavigation() {
        _uiState.value = _uiState.value.copy(
            navigateTo = null
        )
    }
}
