/*
 * Wraps the repository's licence read so callers invoke the use case like a function, suspending
 * until the repository returns.
 */
package cz.belsator.caller.core_license.domain.usecase

import cz.belsator.caller.core_license.domain.model.License
import cz.belsator.caller.core_license.domain.repository.LicenseRepository

/**
 * Returns the licence stored on the device.
 */
class GetLicenseUseCase(private val licenseRepository: LicenseRepository) {
    suspend operator fun invoke(): License = licenseRepository.getLicence()
}
