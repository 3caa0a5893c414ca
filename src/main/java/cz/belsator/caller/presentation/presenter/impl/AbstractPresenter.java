/*
 * Base for presenters that run interactors: it holds the executor and main thread handed to each
 * interactor, and supplies a shared observer that hides the view's loader whenever a value, an
 * error or completion arrives. Subclasses decide how to hide the loader and how to report errors.
 */
package cz.belsator.caller.presentation.presenter.impl;

import cz.belsator.caller.domain.executor.MainThread;
import cz.belsator.caller.domain.executor.ThreadExecutor;

import io.reactivex.observers.DisposableObserver;

/*
* Basic presenter
* Contains the base subscriber class
* */
public abstract class AbstractPresenter {

    protected ThreadExecutor mExecutor;
    protected MainThread mMainThread;

    public AbstractPresenter(ThreadExecutor executor, MainThread mainThread) {
        this.mExecutor = executor;
        this.mMainThread = mainThread;
    }

    protected abstract void handleError(Throwable e);

    protected abstract void hideLoader();

    protected class BaseSubscriber<T> extends DisposableObserver<T> {

        @Override
        public void onNext(T t) {
            hideLoader();
        }

        @Override
        public void onError(Throwable throwable) {
            hideLoader();
            handleError(throwable);
        }

        @Override
        public void onComplete() {
            hideLoader();
        }
    }
}
