/*
 * Declares an empty final class with no fields or methods.
 */
package cz.belsator.caller;

public final class App_ComponentTreeDeps {
}
