/*
 * Holds the password screen's state and sends the typed password to the login use case. Success
 * sets Home as the navigation target, and failure sets an error message. The UI observes uiState
 * and must call clearNavigation() after navigating, so the target is not acted on again.
 */
package cz.belsator.caller.feature_login.ui.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.belsator.caller.core_license.domain.usecase.LoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
) : ViewModel() {

    /**
     * No method here changes licenseNumber or licenseName, so both keep their empty defaults.
     */
    data class UiState(
        val licenseNumber: String = "",
        val licenseName: String = "",
        val password: String = "",
        val error: String? = null,
        val navigateTo: Destination? = null
    )

    interface Destination {
        data object Home : Destination
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState>
        get() = _uiState.asStateFlow()

    fun onPasswordChanged(password: String) {
        _uiState.value = _uiState.value.copy(
            password = password,
        )
    }

    fun clearNavigation() {
        _uiState.value = _uiState.value.copy(
            navigateTo = null
        )
    }

    fun login() {
        viewModelScope.launch {
            // Only the password is sent, read at coroutine start.
            val result = loginUseCase(_uiState.value.password)
            result
                .onSuccess {
                    _uiState.value = _uiState.value.copy(
                        navigateTo = Destination.Home
                    )
                }
                .onFailure {error ->
                    _uiState.value = _uiState.value.copy(
                        error = "Nesprávné heslo."
                    )
                    Log.e("LoginViewModel", "Error: $error")
                }
        }
    }
}
