/*
 * Builds an AuthApiService from a LicenseRepository and an API key by calling the module's
 * provides method with both arguments in the same order.
 */
package cz.belsator.caller.core_license.di;

import cz.belsator.caller.core_license.data.AuthApiService;
import cz.belsator.caller.core_license.domain.repository.LicenseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class HiltModule_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  // The two arguments are forwarded exactly as given; only the service the module returns is
  // checked, and a null one makes the call throw.
  public static AuthApiService provideAuthApiService(HiltModule instance,
      LicenseRepository licenseRepository, String apiKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiService(licenseRepository, apiKey));
  }
}
