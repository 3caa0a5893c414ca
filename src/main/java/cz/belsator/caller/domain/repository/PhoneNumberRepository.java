/*
 * Turns call events into network requests: each method builds a new task from the stored Context,
 * an incoming-call task with the number or an end-of-call task, and returns that task's stream.
 */
package cz.belsator.caller.domain.repository;

import android.content.Context;

import cz.belsator.caller.data.network.EndOfCallTask;
import cz.belsator.caller.data.network.IncomingCallPhoneNumberTask;

import io.reactivex.Observable;

public class PhoneNumberRepository {
    private Context mContext;

    public PhoneNumberRepository(Context ctx){
        mContext = ctx;
    }

    public Observable<Void> incomingCall(String number){
        IncomingCallPhoneNumberTask infoTask = new IncomingCallPhoneNumberTask(mContext,number);
        return infoTask.execute();
    }

    public Observable<Void> endOfCall(){
        EndOfCallTask task = new EndOfCallTask(mContext);
        return task.execute();
    }
}
