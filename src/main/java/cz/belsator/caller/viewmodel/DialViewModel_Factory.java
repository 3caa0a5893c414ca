/*
 * Builds DialViewModel from a contacts repository and a calls repository, each fetched from its
 * provider when get() runs and passed to newInstance, which calls the constructor; every get()
 * therefore returns a new view model.
 */
package cz.belsator.caller.viewmodel;

import cz.belsator.caller.data.CallsRepository;
import cz.belsator.caller.data.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DialViewModel_Factory implements Factory<DialViewModel> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CallsRepository> callRepositoryProvider;

  public DialViewModel_Factory(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CallsRepository> callRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public DialViewModel get() {
    // The contacts repository is resolved before the calls repository, matching the constructor's
    // parameter order.
    return newInstance(contactsRepositoryProvider.get(), callRepositoryProvider.get());
  }

  public static DialViewModel_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CallsRepository> callRepositoryProvider) {
    return new DialViewModel_Factory(contactsRepositoryProvider, callRepositoryProvider);
  }

  // Usable without providers when both repositories already exist; neither argument is checked for
  // null.
  public static DialViewModel newInstance(ContactsRepository contactsRepository,
      CallsRepository callRepository) {
    return new DialViewModel(contactsRepository, callRepository);
  }
}
