/*
 * Combines a LicenseStorage, a MasterApiService and a LicenseDtoMapper into a LicenseRepository
 * through the module method, and rejects a null result.
 */
package cz.belsator.caller.core_license.di;

import cz.belsator.caller.core_license.data.MasterApiService;
import cz.belsator.caller.core_license.data.mapper.LicenseDtoMapper;
import cz.belsator.caller.core_license.data.storage.LicenseStorage;
import cz.belsator.caller.core_license.domain.repository.LicenseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class HiltModule_ProvideLicenseRepositoryFactory implements Factory<LicenseRepository> {
  // The inputs match sibling factories: storage needs a Context, the API service needs a base URL
  // and an auth key, and the mapper needs nothing. All three must be available before this
  // repository can be built.
  public static LicenseRepository provideLicenseRepository(HiltModule instance,
      LicenseStorage licenseStorage, MasterApiService masterApiService, LicenseDtoMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideLicenseRepository(licenseStorage, masterApiService, mapper));
  }
}
