/*
 * Same ContactViewModel name string as the Binds key, kept separately.
 */
package cz.belsator.caller.viewmodel;

public abstract class ContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.ContactViewModel";
}
