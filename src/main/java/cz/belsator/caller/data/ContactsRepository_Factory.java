/*
 * Supplies ContactsRepository objects, each wrapping a ContentResolver fetched from the stored
 * provider at the moment get() is called.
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
public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private final Provider<ContentResolver> contentResolverProvider;

  public ContactsRepository_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public ContactsRepository get() {
    // Every call fetches the resolver again and constructs a new ContactsRepository; nothing is
    // cached in this factory, so repeated get() calls return distinct objects.
    return newInstance(contentResolverProvider.get());
  }

  public static ContactsRepository_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new ContactsRepository_Factory(contentResolverProvider);
  }

  public static ContactsRepository newInstance(ContentResolver contentResolver) {
    return new ContactsRepository(contentResolver);
  }
}
