/*
 * Creates a GetLicenseUseCase from a LicenseRepository by delegating to the module method and
 * throwing if it returns null.
 */
package cz.belsator.caller.core_license.di;

import cz.belsator.caller.core_license.domain.repository.LicenseRepository;
import cz.belsator.caller.core_license.domain.usecase.GetLicenseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class HiltModule_ProvideGetLicenseUseCaseFactory implements Factory<GetLicenseUseCase> {
  // Takes the same input type as the license lookup use case factory, so both use cases are built
  // on a LicenseRepository obtained from the component.
  public static GetLicenseUseCase provideGetLicenseUseCase(HiltModule instance,
      LicenseRepository licenseRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLicenseUseCase(licenseRepository));
  }
}
