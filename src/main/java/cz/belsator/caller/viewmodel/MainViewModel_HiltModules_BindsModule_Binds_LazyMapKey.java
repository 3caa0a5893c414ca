/*
 * Stores MainViewModel's fully qualified class name as a plain static string.
 */
package cz.belsator.caller.viewmodel;

public abstract class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.MainViewModel";
}
