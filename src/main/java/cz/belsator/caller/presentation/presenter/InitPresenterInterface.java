/*
 * Declares an empty presenter interface that requires no methods of implementers.
 */
package cz.belsator.caller.presentation.presenter;

public interface InitPresenterInterface {

}
