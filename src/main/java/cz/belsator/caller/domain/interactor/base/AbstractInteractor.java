package cz.belsator.caller.domain.interactor.base;

import cz.belsator.caller.domain.executor.MainThread;
import cz.belsator.caller.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * Use cases are the entry points to the domain layer.
 */
public abstract class AbstractInteractor<T> {
    protected ThreadExecutor mThreadExecutor;
    protected MainThread mMainThread;
    /**
     * Starts as an empty Disposable, so it is never null before execute runs.
     */
    protected Disposable disposable = Disposables.empty();

    public AbstractInteractor(ThreadExecutor threadExecutor, MainThread mainThread) {

        mThreadExecutor = threadExecutor;
        mMainThread     = mainThread;
    }


    /**
     * Builds an {@link Observable} which will be used when executing the current {@link AbstractInteractor}.
     */
    protected abstract Observable<T> buildUseCaseObservable();


    /**
     * Executes the current use case.
     * @param useCaseDisposable The guy who will be listen to the observable build with
     * {@link #buildUseCaseObservable()}.
     */
    public <S extends Observer<T>&Disposable> void execute(S useCaseDisposable) {
        // Building and subscribing run on the thread executor, and observer callbacks run on the
        // main thread's scheduler. The observer itself is kept as the current subscription.
        this.disposable = buildUseCaseObservable()
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(mMainThread.getScheduler())
                .subscribeWith(useCaseDisposable);
    }

}
