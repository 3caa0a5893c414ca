package cz.belsator.caller.viewmodel;

import cz.belsator.caller.data.CallsRepository;
import cz.belsator.caller.data.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ContactViewModel from the contacts and calls repositories. Both are resolved afresh on
 * every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CallsRepository> callsRepositoryProvider;

  public ContactViewModel_Factory(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CallsRepository> callsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.callsRepositoryProvider = callsRepositoryProvider;
  }

  @Override
  public ContactViewModel get() {
    return newInstance(contactsRepositoryProvider.get(), callsRepositoryProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CallsRepository> callsRepositoryProvider) {
    return new ContactViewModel_Factory(contactsRepositoryProvider, callsRepositoryProvider);
  }

  // Argument order must match the ContactViewModel constructor: contacts repository first, then
  // calls repository.
  public static ContactViewModel newInstance(ContactsRepository contactsRepository,
      CallsRepository callsRepository) {
    return new ContactViewModel(contactsRepository, callsRepository);
  }
}
