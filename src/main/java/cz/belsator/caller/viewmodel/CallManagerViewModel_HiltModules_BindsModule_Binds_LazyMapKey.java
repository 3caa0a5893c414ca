/*
 * Stores CallManagerViewModel's fully qualified name as a string rather than a Class.
 */
package cz.belsator.caller.viewmodel;

public abstract class CallManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.CallManagerViewModel";
}
