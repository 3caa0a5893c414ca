/*
 * Reports an incoming call as a use case: the number fixed at construction goes to
 * PhoneNumberRepository.incomingCall, and the inherited execute runs that stream on the thread
 * executor and delivers it on the main thread's scheduler. Each instance reports only the number
 * it was built with.
 */
package cz.belsator.caller.domain.interactor;

import cz.belsator.caller.domain.executor.MainThread;
import cz.belsator.caller.domain.executor.ThreadExecutor;
import cz.belsator.caller.domain.interactor.base.AbstractInteractor;
import cz.belsator.caller.domain.repository.PhoneNumberRepository;

import io.reactivex.Observable;

public class IncomingCallInteractor extends AbstractInteractor {
    PhoneNumberRepository mRepository;
    String phoneNumber;

    public IncomingCallInteractor(ThreadExecutor threadExecutor,
                                MainThread mainThread,
                                PhoneNumberRepository repository,
                                String number) {
        super(threadExecutor,mainThread);
        mRepository = repository;
        phoneNumber = number;
    }
    @Override
    protected Observable<Void> buildUseCaseObservable() {
        return mRepository.incomingCall(phoneNumber);
    }
}
