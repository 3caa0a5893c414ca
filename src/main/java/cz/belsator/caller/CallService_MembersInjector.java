/*
 * Fills three fields of a CallService from providers. injectMembers calls get on each provider in
 * turn and passes the value to a static setter that assigns the field directly. create is the
 * factory entry point. The static setters can also be called alone with ready values. The target
 * fields must be visible to this package for the direct assignment to compile.
 */
package cz.belsator.caller;

import cz.belsator.caller.data.ContactsRepository;
import cz.belsator.caller.data.LicenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallService_MembersInjector implements MembersInjector<CallService> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public CallService_MembersInjector(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<CallService> create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new CallService_MembersInjector(contactsRepositoryProvider, licenceRepositoryProvider, httpClientProvider);
  }

  @Override
  public void injectMembers(CallService instance) {
    // get runs on every injection, so a scoped provider yields a shared instance and an unscoped
    // one a new object. Fields are set in order: contacts, licence, then the HTTP client.
    injectContactsRepository(instance, contactsRepositoryProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
  }

  public static void injectContactsRepository(CallService instance,
      ContactsRepository contactsRepository) {
    instance.contactsRepository = contactsRepository;
  }

  public static void injectLicenceRepository(CallService instance,
      LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }

  public static void injectHttpClient(CallService instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }
}
