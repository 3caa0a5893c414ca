/*
 * Gives the main screen the stored licence as a StateFlow, produced by a single GetLicenseUseCase
 * read per collection start.
 */
package cz.belsator.caller.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.belsator.caller.core_license.domain.model.License
import cz.belsator.caller.core_license.domain.usecase.GetLicenseUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CallManagerViewModel @Inject constructor(
    getLicenseUseCase: GetLicenseUseCase,
) : ViewModel() {

    /**
     * Collectors see license as null until the first read has emitted.
     */
    data class UiState(
        val license: License? = null,
    )

    /**
     * The stored licence is read again each time the main screen starts collecting, so it shows
     * the licence logged in meanwhile.
     */
    val uiState: StateFlow<UiState> = flow { emit(UiState(getLicenseUseCase())) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState())
}
