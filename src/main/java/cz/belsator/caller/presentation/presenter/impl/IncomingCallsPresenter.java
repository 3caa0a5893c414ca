/*
 * Forwards incoming-call and end-of-call events to interactors that work on a phone number
 * repository, and ignores their results. The repository is passed with each call rather than held,
 * and both paths use the same subscriber type, which sends nothing to the view.
 */
package cz.belsator.caller.presentation.presenter.impl;

import android.util.Log;

import cz.belsator.caller.domain.executor.MainThread;
import cz.belsator.caller.domain.executor.ThreadExecutor;
import cz.belsator.caller.domain.interactor.EndOfCallInteractor;
import cz.belsator.caller.domain.interactor.IncomingCallInteractor;
import cz.belsator.caller.domain.repository.PhoneNumberRepository;
import cz.belsator.caller.presentation.view.BaseView;

public class IncomingCallsPresenter extends AbstractPresenter {

    View mView;

    public IncomingCallsPresenter(ThreadExecutor executor, MainThread mainThread, View view) {
        super(executor, mainThread);
        this.mView = view;
    }

    public void incomingCallPhoneNumber(String incomingNumber, PhoneNumberRepository repository){
        IncomingCallInteractor interactor = new IncomingCallInteractor(mExecutor, mMainThread, repository, incomingNumber);
        interactor.execute(new IncomingCallPhoneNumberSubscriber());
    }

    public void endOfCall(PhoneNumberRepository repository){
        EndOfCallInteractor interactor = new EndOfCallInteractor(mExecutor, mMainThread, repository);
        interactor.execute(new IncomingCallPhoneNumberSubscriber());
    }

    @Override
    protected void hideLoader() {
        mView.hideProgress();
    }

    @Override
    protected void handleError(Throwable e) {
    }

    public interface View extends BaseView {

    }

    /**
     * onNext is overridden to do nothing, so of the base behaviour only onComplete still hides the
     * loader.
     */
    private class IncomingCallPhoneNumberSubscriber extends BaseSubscriber<Void> {
        @Override
        public void onNext(Void voidObject) {
        }

        /**
         * Overriding onError without calling super skips both hideLoader and handleError, so the
         * error is only logged; String.valueOf keeps a null message from breaking the log call.
         */
        @Override
        public void onError(Throwable e) {
            Log.d("onError", String.valueOf(e.getMessage()));
        }
    }
}
