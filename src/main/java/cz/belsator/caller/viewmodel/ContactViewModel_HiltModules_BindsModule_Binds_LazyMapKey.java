/*
 * Stores ContactViewModel's fully qualified class name as a mutable static string.
 */
package cz.belsator.caller.viewmodel;

public abstract class ContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.ContactViewModel";
}
