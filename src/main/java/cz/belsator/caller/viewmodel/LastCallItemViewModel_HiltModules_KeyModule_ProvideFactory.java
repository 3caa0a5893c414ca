/*
 * Wraps KeyModule.provide in a single shared factory that yields the LastCallItemViewModel class
 * name.
 */
package cz.belsator.caller.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LastCallItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so get() on the shared instance and a direct provide() call
    // return equal strings.
    return provide();
  }

  public static LastCallItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LastCallItemViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: INSTANCE is created once, when create() first touches this class.
  private static final class InstanceHolder {
    private static final LastCallItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastCallItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
