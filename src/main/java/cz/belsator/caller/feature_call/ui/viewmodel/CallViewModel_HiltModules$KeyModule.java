/*
 * Returns the constant true on every call, with no inputs or state.
 */
package cz.belsator.caller.feature_call.ui.viewmodel;

public abstract class CallViewModel_HiltModules$KeyModule {
    public static boolean provide() {
        return true;
    }
}
