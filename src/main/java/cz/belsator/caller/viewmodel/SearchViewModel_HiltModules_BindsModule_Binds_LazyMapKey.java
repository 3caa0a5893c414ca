/*
 * Keeps SearchViewModel's fully qualified class name as a non-final string.
 */
package cz.belsator.caller.viewmodel;

public abstract class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.SearchViewModel";
}
