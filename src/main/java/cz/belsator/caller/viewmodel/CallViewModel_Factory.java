/*
 * Turns three providers into a CallViewModel: get() asks each for a value and passes them to
 * newInstance, the only place the constructor is called. create and the public constructor are
 * equivalent ways to obtain the factory, and newInstance can be called on its own when the
 * dependencies are already at hand.
 */
package cz.belsator.caller.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import cz.belsator.caller.data.ContactsRepository;
import cz.belsator.caller.service.CallsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CallViewModel from the saved state handle, CallsHandler and ContactsRepository. The
 * providers are stored unresolved, so nothing is resolved until get() runs, and each call yields a
 * new view model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallViewModel_Factory implements Factory<CallViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CallsHandler> callsHandlerProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public CallViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CallsHandler> callsHandlerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.callsHandlerProvider = callsHandlerProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public CallViewModel get() {
    // Java evaluates arguments left to right, so the saved state handle is resolved first, then
    // the CallsHandler, then the repository; if one provider throws, those after it are not asked.
    return newInstance(savedStateHandleProvider.get(), callsHandlerProvider.get(), contactsRepositoryProvider.get());
  }

  public static CallViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CallsHandler> callsHandlerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new CallViewModel_Factory(savedStateHandleProvider, callsHandlerProvider, contactsRepositoryProvider);
  }

  // Parameters follow the CallViewModel constructor order; because all three types differ, a
  // mismatch between the two would fail to compile.
  public static CallViewModel newInstance(SavedStateHandle savedStateHandle,
      CallsHandler callsHandler, ContactsRepository contactsRepository) {
    return new CallViewModel(savedStateHandle, callsHandler, contactsRepository);
  }
}
