package cz.belsator.caller.core_license.data.repository

import cz.belsator.caller.core_license.data.AuthApiService
import cz.belsator.caller.core_license.data.storage.LicenseStorage
import cz.belsator.caller.core_license.domain.repository.AuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Concrete implementation of [AuthRepository] bridging the Retrofit API with the domain layer.
 *
 * Returns [Result<Unit>] instead of raising exceptions.
 */
class AuthRepositoryImpl(
    private val apiService: AuthApiService,
    private val licenseStorage: LicenseStorage
) : AuthRepository {

    /**
     * Succeeds only when the HTTP status is 2xx and the body reports success. Any failure leaves
     * the stored state untouched.
     */
    override suspend fun login(password: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // `authenticate` is a suspend call, run on the IO dispatcher.
                val response = apiService.authenticate(password)

                if (response.isSuccessful) {
                    val body = response.body()
                    // Both non-exception failures return a bare Exception, so callers cannot tell
                    // an HTTP error from success=false.
                    if (body == null || !body.success) {
                        // Business failure: API returned success=false or no body.
                        Result.failure(Exception())
                    } else {
                        // Storage is updated before the success result is returned.
                        licenseStorage.setAuthenticated()
                        Result.success(Unit)
                    }
                } else {
                    // HTTP error response.
                    Result.failure(Exception())
                }
            } catch (e: Exception) {
                // Network failure or DTO parsing failure – propagate the exception details upwards.
                Result.failure(e)
            }
        }
    }
}
