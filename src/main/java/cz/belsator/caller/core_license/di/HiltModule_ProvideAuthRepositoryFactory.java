/*
 * Assembles an AuthRepository from an AuthApiService and a LicenseStorage through the module
 * method, rejecting a null result.
 */
package cz.belsator.caller.core_license.di;

import cz.belsator.caller.core_license.data.AuthApiService;
import cz.belsator.caller.core_license.data.storage.LicenseStorage;
import cz.belsator.caller.core_license.domain.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class HiltModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  // provideAuthApiService itself takes a LicenseRepository, so when the service argument comes
  // from that factory, a LicenseRepository has to be built before this repository can be.
  public static AuthRepository provideAuthRepository(HiltModule instance,
      AuthApiService authApiService, LicenseStorage licenseStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(authApiService, licenseStorage));
  }
}
