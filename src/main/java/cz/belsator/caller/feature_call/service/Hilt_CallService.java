/*
 * Gives CallService an InCallService base that injects its dependencies in onCreate.
 * componentManager() lazily builds one ServiceComponentManager per instance, and inject() casts
 * that manager's component to CallService_GeneratedInjector to fill the service's fields once per
 * instance.
 */
package cz.belsator.caller.feature_call.service;

import android.telecom.InCallService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CallService extends InCallService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread seeing it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_CallService() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Lazily create the component manager with double-checked locking
        if(this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public void inject() {
        if(!this.injected) {
            // The flag is set before injecting, so a repeat call, even one made during injection,
            // returns at once.
            this.injected = true;
            ((CallService_GeneratedInjector)this.generatedComponent()).injectCallService(((CallService)UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so the fields are set before the inherited
        // create logic runs.
        this.inject();
        super.onCreate();
    }
}
