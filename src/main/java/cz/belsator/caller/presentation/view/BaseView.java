/*
 * Base view contract; presenters call hideProgress when their observers receive events.
 */
package cz.belsator.caller.presentation.view;

public interface BaseView  {

    void hideProgress();

}
