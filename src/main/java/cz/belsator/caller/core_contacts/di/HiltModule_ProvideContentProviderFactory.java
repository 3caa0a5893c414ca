/*
 * Turns a Context into a ContentResolver by handing the argument straight to the module's
 * provideContentProvider method. checkNotNullFromProvides throws on a null result, so a null
 * resolver is never returned.
 */
package cz.belsator.caller.core_contacts.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class HiltModule_ProvideContentProviderFactory implements Factory<ContentResolver> {
  public static ContentResolver provideContentProvider(HiltModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentProvider(context));
  }
}
