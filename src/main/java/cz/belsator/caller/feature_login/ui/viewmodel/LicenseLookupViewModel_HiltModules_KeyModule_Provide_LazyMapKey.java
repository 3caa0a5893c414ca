/*
 * Holds the same LicenseLookupViewModel name string used by the Binds key class.
 */
package cz.belsator.caller.feature_login.ui.viewmodel;

public abstract class LicenseLookupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.feature_login.ui.viewmodel.LicenseLookupViewModel";
}
