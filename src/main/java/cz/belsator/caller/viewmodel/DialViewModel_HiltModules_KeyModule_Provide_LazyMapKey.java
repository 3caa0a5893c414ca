/*
 * Same DialViewModel name string that the Binds key class holds.
 */
package cz.belsator.caller.viewmodel;

public abstract class DialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.DialViewModel";
}
