/*
 * Hilt base of App that owns the application-wide component and injects App once, at the start of
 * onCreate. The component is built lazily the first time generatedComponent is called, so every
 * later injection in other classes draws from that same singleton component.
 */
package cz.belsator.caller;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of App that builds the application's component and injects App in onCreate.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Runs once, on the manager's first request; the application itself becomes the
            // context that the component hands out.
            return DaggerApp_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public void inject() {
        // The flag is raised before injecting, so a second call, even one made during injection,
        // returns at once.
        if(!this.injected) {
            this.injected = true;
            ((App_GeneratedInjector)this.generatedComponent()).injectApp(((App)UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onCreate() {
        this.inject();
        super.onCreate();
    }
}
