/*
 * Keeps the feature_call CallViewModel class name as a plain string, not a Class.
 */
package cz.belsator.caller.feature_call.ui.viewmodel;

public abstract class CallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.feature_call.ui.viewmodel.CallViewModel";
}
