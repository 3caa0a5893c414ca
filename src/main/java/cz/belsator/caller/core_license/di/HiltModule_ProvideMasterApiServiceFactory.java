/*
 * Creates a MasterApiService from a base URL and an auth key through the module method, rejecting
 * a null result.
 */
package cz.belsator.caller.core_license.di;

import cz.belsator.caller.core_license.data.MasterApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class HiltModule_ProvideMasterApiServiceFactory implements Factory<MasterApiService> {
  // baseUrl comes first and authKey second; both are Strings, so swapping them at a call site
  // still compiles but passes the wrong values.
  public static MasterApiService provideMasterApiService(HiltModule instance, String baseUrl,
      String authKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideMasterApiService(baseUrl, authKey));
  }
}
