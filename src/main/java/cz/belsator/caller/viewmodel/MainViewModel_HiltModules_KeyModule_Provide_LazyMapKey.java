/*
 * Same MainViewModel name string as its Binds counterpart, held here again.
 */
package cz.belsator.caller.viewmodel;

public abstract class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.MainViewModel";
}
