package cz.belsator.caller.viewmodel;

import cz.belsator.caller.data.CallsRepository;
import cz.belsator.caller.data.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainViewModel from the calls and contacts repositories. Both are resolved afresh on every
 * get().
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
    return newInstance(callsRepositoryProvider.get(), contactsRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<CallsRepository> callsRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new MainViewModel_Factory(callsRepositoryProvider, contactsRepositoryProvider);
  }

  // Unlike the Dial and Contact view models, the order here is calls first, then contacts. It must
  // follow the MainViewModel constructor.
  public static MainViewModel newInstance(CallsRepository callsRepository,
      ContactsRepository contactsRepository) {
    return new MainViewModel(callsRepository, contactsRepository);
  }
}
