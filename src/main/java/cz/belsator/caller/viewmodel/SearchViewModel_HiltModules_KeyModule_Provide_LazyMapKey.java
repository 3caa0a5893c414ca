/*
 * Holds the SearchViewModel name string, identical to the Binds key value.
 */
package cz.belsator.caller.viewmodel;

public abstract class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.SearchViewModel";
}
