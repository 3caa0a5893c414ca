/*
 * Builds LastCallItemViewModel around a ContactsRepository fetched from the stored provider when
 * get() runs; each call constructs a new view model.
 */
package cz.belsator.caller.viewmodel;

import cz.belsator.caller.data.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LastCallItemViewModel_Factory implements Factory<LastCallItemViewModel> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public LastCallItemViewModel_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public LastCallItemViewModel get() {
    // Nothing is cached: a second get() asks the provider again and calls the constructor again.
    return newInstance(contactsRepositoryProvider.get());
  }

  public static LastCallItemViewModel_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new LastCallItemViewModel_Factory(contactsRepositoryProvider);
  }

  // Bypasses the provider when a repository is already available; the argument is passed on
  // without a null check.
  public static LastCallItemViewModel newInstance(ContactsRepository contactsRepository) {
    return new LastCallItemViewModel(contactsRepository);
  }
}
