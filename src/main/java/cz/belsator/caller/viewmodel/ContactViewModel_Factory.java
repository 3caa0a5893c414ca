/*
 * Turns three providers into a ContactViewModel. get() pulls one value from each provider and
 * forwards them to newInstance, the single call site of the constructor; create is a static
 * shortcut to the public constructor, and neither checks its arguments for null.
 */
package cz.belsator.caller.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import cz.belsator.caller.data.CallsRepository;
import cz.belsator.caller.data.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ContactViewModel from the saved state handle and the contacts and calls repositories. All
 * are resolved afresh on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CallsRepository> callsRepositoryProvider;

  public ContactViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CallsRepository> callsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.callsRepositoryProvider = callsRepositoryProvider;
  }

  @Override
  public ContactViewModel get() {
    // Resolution follows argument order, left to right; an exception from an earlier provider
    // means the later ones are never asked.
    return newInstance(savedStateHandleProvider.get(), contactsRepositoryProvider.get(), callsRepositoryProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CallsRepository> callsRepositoryProvider) {
    // A null provider is accepted here and surfaces only when get() dereferences it, with a
    // NullPointerException.
    return new ContactViewModel_Factory(savedStateHandleProvider, contactsRepositoryProvider, callsRepositoryProvider);
  }

  // Argument order must match the ContactViewModel constructor: saved state handle, contacts
  // repository, then calls repository.
  public static ContactViewModel newInstance(SavedStateHandle savedStateHandle,
      ContactsRepository contactsRepository, CallsRepository callsRepository) {
    return new ContactViewModel(savedStateHandle, contactsRepository, callsRepository);
  }
}
