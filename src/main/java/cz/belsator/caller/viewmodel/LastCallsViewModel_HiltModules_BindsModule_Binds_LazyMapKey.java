/*
 * Keeps LastCallsViewModel's fully qualified class name as a mutable string.
 */
package cz.belsator.caller.viewmodel;

public abstract class LastCallsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.LastCallsViewModel";
}
