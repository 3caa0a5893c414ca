/*
 * Stores LicenseLookupViewModel's fully qualified class name as a mutable static string.
 */
package cz.belsator.caller.feature_login.ui.viewmodel;

public abstract class LicenseLookupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.feature_login.ui.viewmodel.LicenseLookupViewModel";
}
