/*
 * Supplies LocalLicenceDataStorage objects that wrap a DataStore of Preferences, resolved lazily
 * from the stored provider.
 */
package cz.belsator.caller.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalLicenceDataStorage_Factory implements Factory<LocalLicenceDataStorage> {
  // Kept as a provider so that constructing or creating this factory requests no DataStore; the
  // first request happens in get().
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public LocalLicenceDataStorage_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LocalLicenceDataStorage get() {
    return newInstance(dataStoreProvider.get());
  }

  public static LocalLicenceDataStorage_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new LocalLicenceDataStorage_Factory(dataStoreProvider);
  }

  // Builds the storage directly from a DataStore the caller already has, with no provider
  // involved.
  public static LocalLicenceDataStorage newInstance(DataStore<Preferences> dataStore) {
    return new LocalLicenceDataStorage(dataStore);
  }
}
