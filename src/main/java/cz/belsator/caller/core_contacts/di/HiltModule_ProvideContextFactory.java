/*
 * Passes a Context through the module's provideContext method and returns whatever the module
 * gives back. checkNotNullFromProvides throws an exception if the module returns null.
 */
package cz.belsator.caller.core_contacts.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class HiltModule_ProvideContextFactory implements Factory<Context> {
  public static Context provideContext(HiltModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
  }
}
