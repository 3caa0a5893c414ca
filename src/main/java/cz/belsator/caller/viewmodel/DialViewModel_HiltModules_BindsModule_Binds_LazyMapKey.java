/*
 * Stores DialViewModel's fully qualified class name as a non-final static string.
 */
package cz.belsator.caller.viewmodel;

public abstract class DialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.DialViewModel";
}
