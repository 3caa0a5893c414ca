/*
 * Passes the typed number to the repository's login and hands back its Result unchanged, so
 * callers check success or failure on that Result.
 */
package cz.belsator.caller.core_license.domain.usecase

import cz.belsator.caller.core_license.domain.model.License
import cz.belsator.caller.core_license.domain.repository.LicenseRepository

/**
 * Looks the licence number up on the master licence server.
 */
class LicenseLookupUseCase(private val licenseRepository: LicenseRepository) {
    suspend operator fun invoke(licenseNumber: String): Result<License> = licenseRepository.login(licenseNumber)
}
