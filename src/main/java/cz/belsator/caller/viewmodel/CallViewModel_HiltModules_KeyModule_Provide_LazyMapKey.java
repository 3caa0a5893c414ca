/*
 * Holds the viewmodel-package CallViewModel name, matching its Binds key string.
 */
package cz.belsator.caller.viewmodel;

public abstract class CallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.CallViewModel";
}
