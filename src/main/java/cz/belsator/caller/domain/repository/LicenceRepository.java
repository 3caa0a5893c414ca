/*
 * Licence data access: validation builds a fresh ValidateLicenceTask for each call and returns its
 * stream, while saving writes the company ID and the licence's API URL into Settings.
 */
package cz.belsator.caller.domain.repository;

import android.content.Context;

import cz.belsator.caller.data.net.RestApiErrorException;
import cz.belsator.caller.data.network.ValidateLicenceTask;
import cz.belsator.caller.storage.model.Licence;
import cz.belsator.caller.utils.Settings;

import io.reactivex.Observable;

public class LicenceRepository{
    private Context mContext;

    public LicenceRepository(Context ctx){
        mContext = ctx;
    }

    public Observable<Licence> validateLicence(String companyId) throws RestApiErrorException {
        ValidateLicenceTask task = new ValidateLicenceTask(mContext,companyId);
        return task.execute();
    }

    public void saveLicence(String companyId,Licence licence){
        Settings settings = new Settings(mContext);
        settings.setCompanyId(companyId);
        // Only the API URL is taken from the Licence; its other fields are not stored here.
        settings.setApiUrl(licence.getApiUrl());
    }

}
