/*
 * Same CallManagerViewModel name string as its Binds counterpart, held in its own field.
 */
package cz.belsator.caller.viewmodel;

public abstract class CallManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName =
            "cz.belsator.caller.viewmodel.CallManagerViewModel";
}
