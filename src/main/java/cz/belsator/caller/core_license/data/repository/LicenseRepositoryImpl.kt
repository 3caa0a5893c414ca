/*
 * Checks a license number with the remote service and saves an accepted license to local storage.
 * Later reads rebuild the License from storage without a network call. What login stores decides
 * what getLicence and getLicenseEndpoint return.
 */
package cz.belsator.caller.core_license.data.repository

import cz.belsator.caller.core_license.data.MasterApiService
import cz.belsator.caller.core_license.data.mapper.LicenseDtoMapper
import cz.belsator.caller.core_license.data.storage.LicenseStorage
import cz.belsator.caller.core_license.domain.model.License
import cz.belsator.caller.core_license.domain.repository.LicenseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenseRepositoryImpl(
    private val licenceStorage: LicenseStorage,
    private val masterApiService: MasterApiService,
    private val mapper: LicenseDtoMapper
): LicenseRepository {
    /**
     * Runs on the IO dispatcher, and any thrown exception is returned as a failed Result instead
     * of propagating.
     */
    override suspend fun login(licenseNumber: String): Result<License> = withContext(Dispatchers.IO) {
        try {
            val response = masterApiService.validateLicense(licenseNumber)
            // An HTTP error, a null body or success=false each return a failure with a bare
            // Exception, so callers cannot tell these cases apart.
            if (!response.isSuccessful) return@withContext Result.failure(Exception())
            val body = response.body() ?: return@withContext Result.failure(Exception())
            if (!body.success) return@withContext Result.failure(Exception())

            // Storage is written only after all three checks pass, so a rejected number never
            // replaces a saved license.
            licenceStorage.saveLicense(licenseNumber, body.data.name, body.data.url)

            Result.success(mapper.toDomain(body.data))

        } catch (e: Exception){
            Result.failure(e)
        }
    }

    override suspend fun getLicence(): License {
        val number = licenceStorage.getLicenseNumber()
        val endpoint = licenceStorage.getLicenseEndpoint()
        val name = licenceStorage.getLicenseName()
        val authenticated = licenceStorage.isAuthenticated()

        // isVerified comes from the stored authentication state, not from the server.
        return License(
            id = number,
            url = endpoint,
            name = name,
            isVerified = authenticated
        )
    }

    override suspend fun getLicenseEndpoint(): String {
        return licenceStorage.getLicenseEndpoint()
    }

}
