/*
 * Builds a LicenseStorage from a Context by delegating to the module's provides method.
 * checkNotNullFromProvides makes the call throw if the module returns null instead of a storage
 * object.
 */
package cz.belsator.caller.core_license.di;

import android.content.Context;

import cz.belsator.caller.core_license.data.storage.LicenseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class HiltModule_ProvideLicenseStorageFactory implements Factory<LicenseStorage> {
  public static LicenseStorage provideLicenseStorage(HiltModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLicenseStorage(context));
  }
}
