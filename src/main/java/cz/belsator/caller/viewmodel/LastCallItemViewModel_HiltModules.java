/*
 * Registers LastCallItemViewModel with Dagger twice: as a ViewModel entry in a string-keyed map
 * through BindsModule, and as its class name in a string set through KeyModule.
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
public final class LastCallItemViewModel_HiltModules {
  private LastCallItemViewModel_HiltModules() {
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

    // The key is the fully qualified class name, the same literal KeyModule returns; the abstract
    // method is never called, and Dagger reads only its signature.
    @Binds
    @IntoMap
    @StringKey("cz.belsator.caller.viewmodel.LastCallItemViewModel")
    public abstract ViewModel binds(LastCallItemViewModel vm);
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
      return "cz.belsator.caller.viewmodel.LastCallItemViewModel";
    }
  }
}
