package cz.belsator.caller.viewmodel;

import cz.belsator.caller.data.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CallViewModel from ContactsRepository. The repository provider is stored unresolved, so
 * no repository exists until get() runs, and each call yields a new view model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallViewModel_Factory implements Factory<CallViewModel> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public CallViewModel_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public CallViewModel get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  public static CallViewModel_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new CallViewModel_Factory(contactsRepositoryProvider);
  }

  public static CallViewModel newInstance(ContactsRepository contactsRepository) {
    return new CallViewModel(contactsRepository);
  }
}
