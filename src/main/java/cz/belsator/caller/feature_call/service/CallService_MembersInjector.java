/*
 * Static setters that write each dependency straight into the matching CallService field,
 * overwriting any earlier value. CallService's fields must be visible to this package for these
 * assignments to compile.
 */
package cz.belsator.caller.feature_call.service;

import cz.belsator.caller.core_contacts.data.ContactsRepositoryImpl;
import cz.belsator.caller.core_license.domain.repository.LicenseRepository;

import dagger.MembersInjector;

import okhttp3.OkHttpClient;

public abstract class CallService_MembersInjector implements MembersInjector<CallService> {
    public static void injectContactsRepository(CallService instance, ContactsRepositoryImpl contactsRepository) {
        instance.contactsRepository = contactsRepository;
    }

    public static void injectLicenceRepository(CallService instance, LicenseRepository licenceRepository) {
        instance.licenceRepository = licenceRepository;
    }

    /**
     * Stores the client exactly as given, with no check, so a null argument leaves the field null.
     */
    public static void injectHttpClient(CallService instance, OkHttpClient httpClient) {
        instance.httpClient = httpClient;
    }

    public static void injectCallsHandler(CallService instance, CallsHandler callsHandler) {
        instance.callsHandler = callsHandler;
    }
}
