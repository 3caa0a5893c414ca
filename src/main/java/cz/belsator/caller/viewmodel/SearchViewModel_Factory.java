/*
 * Builds SearchViewModel objects for Dagger: get pulls a ContactsRepository from the stored
 * provider and hands it to newInstance, create wraps a provider in a factory, and newInstance
 * builds a view model with no provider at all.
 */
package cz.belsator.caller.viewmodel;

import cz.belsator.caller.data.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public SearchViewModel_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // The provider is asked again on every call, so each get returns a new SearchViewModel rather
    // than reusing one.
    return newInstance(contactsRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new SearchViewModel_Factory(contactsRepositoryProvider);
  }

  public static SearchViewModel newInstance(ContactsRepository contactsRepository) {
    return new SearchViewModel(contactsRepository);
  }
}
