/*
 * Supplies MainViewModel objects: get() resolves a calls repository and a contacts repository from
 * the stored providers and passes them to newInstance, which returns a new MainViewModel on every
 * call.
 */
package cz.belsator.caller.viewmodel;

import cz.belsator.caller.data.CallsRepository;
import cz.belsator.caller.data.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainViewModel, which needs neither of the calls and contacts repositories it is given.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<CallsRepository> callsRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public MainViewModel_Factory(Provider<CallsRepository> callsRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.callsRepositoryProvider = callsRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Both providers are still resolved and their results dropped, so any work or exception inside
    // them still happens on each get().
    return newInstance(callsRepositoryProvider.get(), contactsRepositoryProvider.get());
  }

  // Keeps the two-provider signature, so code that wires this factory must still supply both
  // providers even though only get() touches them.
  public static MainViewModel_Factory create(
      Provider<CallsRepository> callsRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new MainViewModel_Factory(callsRepositoryProvider, contactsRepositoryProvider);
  }

  // The MainViewModel constructor takes no arguments, so the repositories are not passed on.
  public static MainViewModel newInstance(CallsRepository callsRepository,
      ContactsRepository contactsRepository) {
    return new MainViewModel();
  }
}
