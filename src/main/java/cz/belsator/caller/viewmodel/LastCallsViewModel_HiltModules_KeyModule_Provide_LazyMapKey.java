/*
 * Holds the LastCallsViewModel name string, matching the Binds key field.
 */
package cz.belsator.caller.viewmodel;

public abstract class LastCallsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.LastCallsViewModel";
}
