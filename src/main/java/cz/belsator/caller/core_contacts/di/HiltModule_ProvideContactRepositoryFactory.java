/*
 * Supplies a ContactsRepository built from a ContentResolver by calling the module's provides
 * method with that resolver.
 */
package cz.belsator.caller.core_contacts.di;

import android.content.ContentResolver;

import cz.belsator.caller.core_contacts.domain.repository.ContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class HiltModule_ProvideContactRepositoryFactory implements Factory<ContactsRepository> {
  // Static, so component code can call it with the module instance it holds;
  // checkNotNullFromProvides throws instead of letting a null repository reach callers.
  public static ContactsRepository provideContactRepository(HiltModule instance,
      ContentResolver contentResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactRepository(contentResolver));
  }
}
