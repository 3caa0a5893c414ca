/*
 * Shares one factory instance that returns the DialViewModel class name from KeyModule.provide.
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
public final class DialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always hands back the same INSTANCE, created when InstanceHolder is first loaded; the factory
  // has no fields, so every caller sees identical behaviour.
  public static DialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
