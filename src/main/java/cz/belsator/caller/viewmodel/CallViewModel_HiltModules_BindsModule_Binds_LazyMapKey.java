/*
 * Names the viewmodel-package CallViewModel, distinct from the feature_call one.
 */
package cz.belsator.caller.viewmodel;

public abstract class CallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.CallViewModel";
}
