/*
 * Supplies CallsRepository objects built around a ContentResolver, resolved from the stored
 * provider only when get() runs.
 */
package cz.belsator.caller.data;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallsRepository_Factory implements Factory<CallsRepository> {
  private final Provider<ContentResolver> contentResolverProvider;

  public CallsRepository_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public CallsRepository get() {
    // Resolves the resolver and hands it to newInstance, so each call builds a separate
    // repository; a null provider passed at construction fails here with a NullPointerException.
    return newInstance(contentResolverProvider.get());
  }

  public static CallsRepository_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new CallsRepository_Factory(contentResolverProvider);
  }

  public static CallsRepository newInstance(ContentResolver contentResolver) {
    return new CallsRepository(contentResolver);
  }
}
