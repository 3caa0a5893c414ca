/*
 * Registers CallViewModel under its fully qualified class name in two Dagger multibindings:
 * BindsModule adds it to a string-keyed ViewModel map, and KeyModule adds the name to a set of
 * strings.
 */
package cz.belsator.caller.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallViewModel_HiltModules {
  // Private so this holder of the two nested modules is never instantiated.
  private CallViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // The abstract method is only a declaration: Dagger exposes CallViewModel as ViewModel in the
    // map under the key shown.
    @Binds
    @IntoMap
    @StringKey("cz.belsator.caller.viewmodel.CallViewModel")
    public abstract ViewModel binds(CallViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.belsator.caller.viewmodel.CallViewModel";
    }
  }
}
