/*
 * Supplies ApiMasterService by passing an OkHttpClient, resolved from the stored provider, to
 * MasterModule.provideApiService and checking the result for null.
 */
package cz.belsator.caller.di;

import cz.belsator.caller.network.ApiMasterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MasterModule_ProvideApiServiceFactory implements Factory<ApiMasterService> {
  private final MasterModule module;

  // The client is resolved on each get(), so the service is built with whatever client the
  // provider returns at that moment.
  private final Provider<OkHttpClient> httpClientProvider;

  public MasterModule_ProvideApiServiceFactory(MasterModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ApiMasterService get() {
    return provideApiService(module, httpClientProvider.get());
  }

  public static MasterModule_ProvideApiServiceFactory create(MasterModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new MasterModule_ProvideApiServiceFactory(module, httpClientProvider);
  }

  public static ApiMasterService provideApiService(MasterModule instance, OkHttpClient httpClient) {
    // Throws NullPointerException when the module returns null, so get() either yields a non-null
    // service or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(httpClient));
  }
}
