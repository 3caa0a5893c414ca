/*
 * Keeps ContactsViewModel's fully qualified class name as a plain string value.
 */
package cz.belsator.caller.viewmodel;

public abstract class ContactsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.ContactsViewModel";
}
