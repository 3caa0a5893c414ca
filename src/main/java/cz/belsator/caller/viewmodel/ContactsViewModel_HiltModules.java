/*
 * Puts ContactsViewModel into a string-keyed ViewModel map through BindsModule and its class name
 * into a string set through KeyModule, with the same fully qualified name in both places.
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
public final class ContactsViewModel_HiltModules {
  private ContactsViewModel_HiltModules() {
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

    // Binds needs no body: Dagger treats the parameter type as the implementation and files it
    // under the StringKey value, so ContactsViewModel must itself be injectable.
    @Binds
    @IntoMap
    @StringKey("cz.belsator.caller.viewmodel.ContactsViewModel")
    public abstract ViewModel binds(ContactsViewModel vm);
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
      return "cz.belsator.caller.viewmodel.ContactsViewModel";
    }
  }
}
