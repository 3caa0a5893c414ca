package cz.belsator.caller.core_license.domain.repository

interface LicenseRepository {
    /**
     * Lookup license with license string
     */
    suspend fun login(licence: String) : Result<Any>

    /**
     * Get information about current license
     */
    suspend fun getLicence(): Any

    /**
     * The auth API provider casts this to String for its base URL, so it must return a String.
     */
    suspend fun getLicenseEndpoint(): Any
}
