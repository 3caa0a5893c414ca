/*
 * Checks a company's licence as a use case and stores it: the company ID fixed at construction is
 * sent to LicenceRepository.validateLicence, and each emitted Licence is saved for that same ID.
 */
package cz.belsator.caller.domain.interactor;

import cz.belsator.caller.domain.executor.MainThread;
import cz.belsator.caller.domain.executor.ThreadExecutor;
import cz.belsator.caller.domain.interactor.base.AbstractInteractor;
import cz.belsator.caller.domain.repository.LicenceRepository;
import cz.belsator.caller.storage.model.Licence;

import io.reactivex.Observable;

public class ValidateLicenceInteractor extends AbstractInteractor<Licence> {
    LicenceRepository mLicenceRepository;
    String mCompanyId;

    public ValidateLicenceInteractor(ThreadExecutor threadExecutor,
                                     MainThread mainThread,
                                     LicenceRepository licenceRepository,
                                     String companyId){
        super(threadExecutor,mainThread);
        mLicenceRepository = licenceRepository;
        mCompanyId         = companyId;
    }

    @Override
    protected Observable<Licence> buildUseCaseObservable() {
        // The save sits in doOnNext, upstream of the observeOn added by execute, so it runs before
        // the observer on the main thread receives the Licence.
        return mLicenceRepository.validateLicence(mCompanyId)
                .doOnNext(licence ->
                        mLicenceRepository.saveLicence(mCompanyId,licence)
                );

    }
}
