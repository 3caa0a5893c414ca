/*
 * Hilt base of MissedCallNotificationReceiver that injects the receiver from the application's
 * component on the first broadcast it gets; later broadcasts skip injection.
 */
package cz.belsator.caller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MissedCallNotificationReceiver that injects it on the first broadcast.
 */
public abstract class Hilt_MissedCallNotificationReceiver extends BroadcastReceiver {
    /**
     * Volatile so the unlocked check in inject sees a write made under the lock on another thread.
     */
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    public void inject(Context context) {
        if(!this.injected) {
            synchronized(this.injectedLock) {
                // The flag is raised only after injection succeeds, so a throw leaves it false and
                // the next broadcast tries again.
                if(!this.injected) {
                    ((MissedCallNotificationReceiver_GeneratedInjector)BroadcastReceiverComponentManager.generatedComponent(context)).injectMissedCallNotificationReceiver(((MissedCallNotificationReceiver)UnsafeCasts.unsafeCast(this)));
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.inject(context);
    }
}
