package cz.belsator.caller.core_license.data.mapper

import cz.belsator.caller.core_license.data.dto.LicenseDTO
import cz.belsator.caller.core_license.domain.model.License

/**
 * LicenseDtoMapper is responsible for converting LicenseDTO objects into License domain model objects.
 */
class LicenseDtoMapper {

    /**
     * Converts a [LicenseDTO] object into a [License] domain model object.
     *
     * @param dto The [LicenseDTO] object containing the data received from the API.
     * @return The corresponding [License] domain model object.
     */
    fun toDomain(dto: LicenseDTO): License {
        // The DTO's ic is not carried into License. Arguments are positional, so their order must
        // match the constructor.
        return License(
            dto.id,
            dto.url,
            dto.name
        )
    }
}
