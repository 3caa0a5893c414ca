/*
 * Registers MainViewModel with Dagger in two parts: BindsModule adds it to a map of ViewModel
 * bindings keyed by its class name, and KeyModule adds that same name to a string set.
 */
package cz.belsator.caller.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.belsator.caller.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule character for character, or the set holds a key
      // with no matching map entry.
      return "cz.belsator.caller.viewmodel.MainViewModel";
    }
  }
}
