/*
 * Supplies LicenceRepository objects over a LocalLicenceDataStorage taken from the stored provider
 * when get() runs.
 */
package cz.belsator.caller.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LicenceRepository_Factory implements Factory<LicenceRepository> {
  private final Provider<LocalLicenceDataStorage> storageProvider;

  public LicenceRepository_Factory(Provider<LocalLicenceDataStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public LicenceRepository get() {
    // The storage is requested from its provider on each call; whether the same storage object
    // comes back depends on that provider, but the repository built around it is always new.
    return newInstance(storageProvider.get());
  }

  public static LicenceRepository_Factory create(
      Provider<LocalLicenceDataStorage> storageProvider) {
    return new LicenceRepository_Factory(storageProvider);
  }

  public static LicenceRepository newInstance(LocalLicenceDataStorage storage) {
    return new LicenceRepository(storage);
  }
}
