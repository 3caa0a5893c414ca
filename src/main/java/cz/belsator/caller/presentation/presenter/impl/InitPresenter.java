/*
 * Checks a company's licence through ValidateLicenceInteractor and reports the outcome to the
 * view. A received Licence goes to onLicenceValidated unchanged, so any check of its active flag
 * is left to the view. Any error is reported as the licence not being found.
 */
package cz.belsator.caller.presentation.presenter.impl;

import cz.belsator.caller.domain.executor.MainThread;
import cz.belsator.caller.domain.executor.ThreadExecutor;
import cz.belsator.caller.domain.interactor.ValidateLicenceInteractor;
import cz.belsator.caller.domain.repository.LicenceRepository;
import cz.belsator.caller.presentation.view.BaseView;
import cz.belsator.caller.storage.model.Licence;

public class InitPresenter extends AbstractPresenter {

    View mView;

    public InitPresenter(ThreadExecutor executor, MainThread mainThread, View view) {
        super(executor, mainThread);
        this.mView = view;
    }

    public void validateLicence(LicenceRepository repository, String companyId){
        ValidateLicenceInteractor interactor = new ValidateLicenceInteractor(mExecutor, mMainThread, repository, companyId);
        interactor.execute(new LicenceSubscriber());
    }

    @Override
    protected void hideLoader() {
        mView.hideProgress();
    }

    @Override
    protected void handleError(Throwable e) {
    }

    private class LicenceSubscriber extends BaseSubscriber<Licence> {
        @Override
        public void onNext(Licence licence) {
            // Because super is not called, a successful emission does not hide the loader; that
            // happens on completion.
            mView.onLicenceValidated(licence);
        }

        @Override
        public void onError(Throwable e) {
            // The view hears about the missing licence first; super then hides the progress
            // indicator and calls handleError, which does nothing here.
            mView.onLicenceNotFound();
            super.onError(e);
        }
    }

    private class LogAppSubscriber extends BaseSubscriber<Object> {
        @Override
        public void onNext(Object nothing) {
            //do nothing
        }
    }

    public interface View extends BaseView {

        void onLicenceValidated(Licence licence);

        void onLicenceNotFound();

        void onLicenceNotActive();

    }

}
