/*
 * Checks a password as a use case: the password fixed at construction goes to
 * UserRepository.authenticate, and the inherited execute subscribes to that Boolean stream on the
 * thread executor and observes it on the main thread's scheduler.
 */
package cz.belsator.caller.domain.interactor;

import cz.belsator.caller.domain.executor.MainThread;
import cz.belsator.caller.domain.executor.ThreadExecutor;
import cz.belsator.caller.domain.interactor.base.AbstractInteractor;
import cz.belsator.caller.domain.repository.UserRepository;

import io.reactivex.Observable;

public class AuthInteractor extends AbstractInteractor<Boolean> {
    UserRepository userRepository;
    String mPwd;

    public AuthInteractor(ThreadExecutor threadExecutor,
                          MainThread mainThread,
                          UserRepository userRepository,
                          String pwd){
        super(threadExecutor,mainThread);
        this.userRepository = userRepository;
        mPwd = pwd;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        return userRepository.authenticate(mPwd);
    }
}
