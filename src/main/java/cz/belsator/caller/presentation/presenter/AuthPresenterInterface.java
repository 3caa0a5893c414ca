/*
 * Defines the contract between a login presenter and its view callbacks.
 */
package cz.belsator.caller.presentation.presenter;

import cz.belsator.caller.presentation.view.BaseView;

public interface AuthPresenterInterface {

    void login(String password);

    interface View extends BaseView {

        void onAuthError(String message);
        void onAuthSuccess();

    }

}
