/*
 * Authenticates a password by building a new AuthenticateTask with the stored Context and
 * returning its Boolean stream.
 */
package cz.belsator.caller.domain.repository;

import android.content.Context;

import cz.belsator.caller.data.network.AuthenticateTask;

import io.reactivex.Observable;

public class UserRepository {
    private Context mContext;

    public UserRepository(Context ctx){
        mContext = ctx;
    }

    public Observable<Boolean> authenticate(String pwd){
        AuthenticateTask infoTask = new AuthenticateTask(mContext,pwd);
        return infoTask.execute();
    }
}
