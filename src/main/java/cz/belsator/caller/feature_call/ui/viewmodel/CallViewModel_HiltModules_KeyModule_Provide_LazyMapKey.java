/*
 * Same feature_call CallViewModel name string as the Binds key, stored separately here.
 */
package cz.belsator.caller.feature_call.ui.viewmodel;

public abstract class CallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.feature_call.ui.viewmodel.CallViewModel";
}
