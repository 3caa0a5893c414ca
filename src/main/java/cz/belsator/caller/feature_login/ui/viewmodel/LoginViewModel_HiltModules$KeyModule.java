/*
 * provide() always yields true, a fixed value with no inputs at all.
 */
package cz.belsator.caller.feature_login.ui.viewmodel;

public abstract class LoginViewModel_HiltModules$KeyModule {
    public static boolean provide() {
        return true;
    }
}
