/*
 * Supplies the API token string produced by NetworkModule.provideApiToken, with no other inputs.
 */
package cz.belsator.caller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideApiTokenFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiTokenFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiToken(module);
  }

  public static NetworkModule_ProvideApiTokenFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiTokenFactory(module);
  }

  public static String provideApiToken(NetworkModule instance) {
    // The token is read from the module on every call, not stored here; a null token raises
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideApiToken());
  }
}
