/*
 * Supplies a ContentResolver by calling MainModule.provideContentProvider with a Context resolved
 * from the stored provider, and rejects a null result.
 */
package cz.belsator.caller.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvideContentProviderFactory implements Factory<ContentResolver> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideContentProviderFactory(MainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // The module instance is fixed at construction, while the Context is resolved afresh on each
    // call.
    return provideContentProvider(module, contextProvider.get());
  }

  public static MainModule_ProvideContentProviderFactory create(MainModule module,
      Provider<Context> contextProvider) {
    return new MainModule_ProvideContentProviderFactory(module, contextProvider);
  }

  public static ContentResolver provideContentProvider(MainModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null resolver.
    return Preconditions.checkNotNullFromProvides(instance.provideContentProvider(context));
  }
}
