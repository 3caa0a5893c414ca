/*
 * Supplies the preferences DataStore by delegating to MainModule.providePreferencesDataStore with
 * a Context drawn from the stored provider.
 */
package cz.belsator.caller.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvidePreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final MainModule module;

  // Named for an application context, but typed only as Context; nothing here checks which kind of
  // Context the provider returns.
  private final Provider<Context> appContextProvider;

  public MainModule_ProvidePreferencesDataStoreFactory(MainModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Each call invokes the module method again; this factory keeps no result between calls.
    return providePreferencesDataStore(module, appContextProvider.get());
  }

  public static MainModule_ProvidePreferencesDataStoreFactory create(MainModule module,
      Provider<Context> appContextProvider) {
    return new MainModule_ProvidePreferencesDataStoreFactory(module, appContextProvider);
  }

  public static DataStore<Preferences> providePreferencesDataStore(MainModule instance,
      Context appContext) {
    // A null DataStore from the module is turned into a NullPointerException here rather than
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesDataStore(appContext));
  }
}
