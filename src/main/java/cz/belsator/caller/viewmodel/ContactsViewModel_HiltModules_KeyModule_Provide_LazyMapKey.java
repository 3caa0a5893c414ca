/*
 * Holds the ContactsViewModel name string, identical to its Binds key.
 */
package cz.belsator.caller.viewmodel;

public abstract class ContactsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.ContactsViewModel";
}
