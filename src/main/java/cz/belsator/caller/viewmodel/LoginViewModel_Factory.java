/*
 * Builds LoginViewModel from an ApiMasterService, an OkHttpClient and a LicenceRepository. The
 * providers are stored at construction and resolved only in get(), which forwards the three values
 * to newInstance; since newInstance always calls the constructor, every get() yields a distinct
 * view model.
 */
package cz.belsator.caller.viewmodel;

import cz.belsator.caller.data.LicenceRepository;
import cz.belsator.caller.network.ApiMasterService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ApiMasterService> apiMasterServiceProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  public LoginViewModel_Factory(Provider<ApiMasterService> apiMasterServiceProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    this.apiMasterServiceProvider = apiMasterServiceProvider;
    this.httpClientProvider = httpClientProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments are evaluated left to right, so the API service is resolved first, then the
    // client, then the licence repository; a failure in one provider skips the rest.
    return newInstance(apiMasterServiceProvider.get(), httpClientProvider.get(), licenceRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<ApiMasterService> apiMasterServiceProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    return new LoginViewModel_Factory(apiMasterServiceProvider, httpClientProvider, licenceRepositoryProvider);
  }

  // Takes ready-made dependencies in constructor order, letting code build a LoginViewModel
  // without any providers.
  public static LoginViewModel newInstance(ApiMasterService apiMasterService,
      OkHttpClient httpClient, LicenceRepository licenceRepository) {
    return new LoginViewModel(apiMasterService, httpClient, licenceRepository);
  }
}
