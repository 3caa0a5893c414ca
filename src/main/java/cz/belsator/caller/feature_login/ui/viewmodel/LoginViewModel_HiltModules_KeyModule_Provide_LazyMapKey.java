/*
 * Holds the same LoginViewModel name string that the Binds key class stores.
 */
package cz.belsator.caller.feature_login.ui.viewmodel;

public abstract class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.feature_login.ui.viewmodel.LoginViewModel";
}
