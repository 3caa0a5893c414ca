/*
 * Registers DialViewModel in a ViewModel map and a string set, both keyed by its fully qualified
 * class name, through two nested Dagger modules.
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
public final class DialViewModel_HiltModules {
  // Private constructors here and in the nested modules keep them from being instantiated; Dagger
  // reads only their annotated methods.
  private DialViewModel_HiltModules() {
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

    @Binds
    @IntoMap
    @StringKey("cz.belsator.caller.viewmodel.DialViewModel")
    public abstract ViewModel binds(DialViewModel vm);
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

    // Adds the class name, the same literal as the map key above, as one element of a String set.
    @Provides
    @IntoSet
    public static String provide() {
      return "cz.belsator.caller.viewmodel.DialViewModel";
    }
  }
}
