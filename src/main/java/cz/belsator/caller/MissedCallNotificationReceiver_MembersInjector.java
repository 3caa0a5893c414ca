/*
 * Sets a MissedCallNotificationReceiver's contactsRepository field from a provider. injectMembers
 * fetches one repository with get and passes it to the static setter, which assigns the field
 * directly. create wraps the provider, and the setter can also be used alone with a ready
 * repository.
 */
package cz.belsator.caller;

import cz.belsator.caller.data.ContactsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissedCallNotificationReceiver_MembersInjector implements MembersInjector<MissedCallNotificationReceiver> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public MissedCallNotificationReceiver_MembersInjector(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  public static MembersInjector<MissedCallNotificationReceiver> create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new MissedCallNotificationReceiver_MembersInjector(contactsRepositoryProvider);
  }

  @Override
  public void injectMembers(MissedCallNotificationReceiver instance) {
    // get runs on each injection, so every receiver instance takes whatever the provider yields at
    // that moment.
    injectContactsRepository(instance, contactsRepositoryProvider.get());
  }

  public static void injectContactsRepository(MissedCallNotificationReceiver instance,
      ContactsRepository contactsRepository) {
    instance.contactsRepository = contactsRepository;
  }
}
