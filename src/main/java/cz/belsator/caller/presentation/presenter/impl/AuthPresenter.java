/*
 * Runs a password login through an AuthInteractor and turns its Boolean result into success or
 * error callbacks on the view. Each login call builds a fresh interactor from the stored executor,
 * main thread and repository. The inherited subscriber routes thrown errors to onAuthError with
 * the exception message.
 */
package cz.belsator.caller.presentation.presenter.impl;

import cz.belsator.caller.domain.executor.MainThread;
import cz.belsator.caller.domain.executor.ThreadExecutor;
import cz.belsator.caller.domain.interactor.AuthInteractor;
import cz.belsator.caller.domain.repository.UserRepository;
import cz.belsator.caller.presentation.presenter.AuthPresenterInterface;

public class AuthPresenter extends AbstractPresenter implements AuthPresenterInterface{

    AuthPresenterInterface.View mView;
    UserRepository mRepository;

    public AuthPresenter(ThreadExecutor executor, MainThread mainThread, View view, UserRepository repository) {
        super(executor, mainThread);
        this.mView = view;
        this.mRepository = repository;
    }

    @Override
    public void login(String password) {
        AuthInteractor interactor = new AuthInteractor(mExecutor, mMainThread, mRepository, password);
        interactor.execute(new LoginSubscriber());
    }

    @Override
    protected void hideLoader() {
        mView.hideProgress();
    }

    @Override
    protected void handleError(Throwable e) {
        mView.onAuthError(e.getMessage());
    }

    private class LoginSubscriber extends BaseSubscriber<Boolean> {
        @Override
        public void onNext(Boolean success) {
            // A false result means the check ran but failed, so a fixed message is shown instead
            // of an exception text; onNext does not call super, so the loader is hidden only on
            // completion or error.
            if(success)
                mView.onAuthSuccess();
            else
                mView.onAuthError("Nepodařilo se přihlásit, zadali jste správné heslo?");
        }
    }
}
