/*
 * Reports the end of a call as a use case: it takes no input, and its stream is
 * PhoneNumberRepository.endOfCall, which the inherited execute subscribes to on the thread
 * executor and observes on the main thread's scheduler.
 */
package cz.belsator.caller.domain.interactor;

import cz.belsator.caller.domain.executor.MainThread;
import cz.belsator.caller.domain.executor.ThreadExecutor;
import cz.belsator.caller.domain.interactor.base.AbstractInteractor;
import cz.belsator.caller.domain.repository.PhoneNumberRepository;

import io.reactivex.Observable;

public class EndOfCallInteractor extends AbstractInteractor {
    PhoneNumberRepository mRepository;

    public EndOfCallInteractor(ThreadExecutor threadExecutor,
                               MainThread mainThread,
                               PhoneNumberRepository repository) {
        super(threadExecutor,mainThread);
        mRepository = repository;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        return mRepository.endOfCall();
    }
}
