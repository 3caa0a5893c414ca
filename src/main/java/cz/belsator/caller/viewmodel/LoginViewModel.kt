/*
 * Runs a two-step login. validateLicence checks a licence id with the master service and stores
 * the licence it finds. login then sends the password to a service built on the caller's URL and
 * marks the stored licence verified on success. Both run network calls on the IO dispatcher and
 * report through the shared result string.
 */
package cz.belsator.caller.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import cz.belsator.caller.data.Licence
import cz.belsator.caller.data.LicenceRepository
import cz.belsator.caller.network.ApiMasterService
import cz.belsator.caller.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LoginViewModel @Inject constructor(
    private val apiMasterService: ApiMasterService,
    internal val httpClient: OkHttpClient,
    internal val licenceRepository: LicenceRepository
) : ViewModel() {

    /**
     * Both calls write here, so whichever finishes last decides the status the UI sees.
     */
    val result = MutableLiveData("Idle")
    val licence = MutableLiveData<Licence?>(null)

    fun validateLicence(licenceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Offline or timed out, the call throws: that is a failed lookup too.
            val response = try {
                apiMasterService.validateLicense(licenceId)
            } catch (e: Exception) {
                result.postValue("LicenceLookupError")
                return@launch
            }
             // Switching to Main lets value be set directly; the catch branch above is still on IO
             // and so uses postValue.
             withContext(Dispatchers.Main) {
                if (!response.isSuccessful) {
                    result.value = "LicenceLookupError"
                } else {
                    result.value = "LicenceFound"
                    // A 2xx response without body or data still reports LicenceFound, but leaves
                    // licence null and saves nothing.
                    licence.value = response.body()?.data
                    response.body()?.data?.let { licenceRepository.saveLicence(it) }
                }
            }
        }
    }

    private val licenceFlow: Flow<Licence?> = licenceRepository.licenceFlow()

    /**
     * asLiveData collects the repository flow only while this LiveData has active observers.
     */
    val licenceUiModel = licenceFlow.asLiveData()

    fun login(licenceUrl: String, pwd: String) {

        viewModelScope.launch(Dispatchers.IO) {

            // Built per call because the base URL comes from the licence. Retrofit rejects a base
            // URL that does not end in a slash, and the call throws when offline: both are a login
            // error.
            val response = try {
                val retrofitBuilder =
                    Retrofit.Builder()
                        .baseUrl(licenceUrl)
                        .client(httpClient)
                        .addConverterFactory(
                            GsonConverterFactory.create()
                        )
                val client = retrofitBuilder.build().create(ApiService::class.java)

                client.authenticate(pwd)
            } catch (e: Exception) {
                result.postValue("LoginError")
                return@launch
            }
            withContext(Dispatchers.Main) {
                val authResponse = response.body()
                // The checks run in order. A non-2xx status such as 401 gives LoginUnsuccessful, a
                // 2xx with no body gives LoginError, and a body with success false gives
                // LoginUnsuccessful.
                result.value = when {
                    !response.isSuccessful -> {
                        "LoginUnsuccessful"
                    }
                    authResponse == null -> {
                        "LoginError"
                    }
                    !authResponse.success -> {
                        "LoginUnsuccessful"
                    }
                    else -> {
                        // Only a 2xx body with success true marks the stored licence verified.
                        licenceRepository.setAsVerified()
                        "LoginSuccess"
                    }
                }
            }
        }
    }
}
