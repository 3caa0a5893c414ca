package cz.belsator.caller.core_license.domain.repository

import cz.belsator.caller.core_license.domain.model.License

interface LicenseRepository {
    /**
     * Lookup license with license string
     */
    suspend fun login(licenseNumber: String) : Result<License>

    /**
     * Get information about current license
     */
    suspend fun getLicence(): License

    /**
     * The base URL of the auth API.
     */
    suspend fun getLicenseEndpoint(): String
}
