/*
 * Creates a LicenseLookupUseCase from a LicenseRepository through the module method and throws
 * rather than returning null.
 */
package cz.belsator.caller.core_license.di;

import cz.belsator.caller.core_license.domain.repository.LicenseRepository;
import cz.belsator.caller.core_license.domain.usecase.LicenseLookupUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class HiltModule_ProvideLicenseLookupUseCaseFactory implements Factory<LicenseLookupUseCase> {
  // Mirrors the GetLicenseUseCase factory: same single input, delegation to the module instance,
  // and null check on the returned use case.
  public static LicenseLookupUseCase provideLicenseLookupUseCase(HiltModule instance,
      LicenseRepository licenseRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLicenseLookupUseCase(licenseRepository));
  }
}
