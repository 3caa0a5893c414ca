/*
 * Keeps LoginViewModel's fully qualified class name as a plain, non-final static string.
 */
package cz.belsator.caller.feature_login.ui.viewmodel;

public abstract class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.feature_login.ui.viewmodel.LoginViewModel";
}
