/*
 * provide() returns a constant true, independent of any state or argument.
 */
package cz.belsator.caller.viewmodel;

public abstract class CallManagerViewModel_HiltModules$KeyModule {
    public static boolean provide() {
        return true;
    }
}
