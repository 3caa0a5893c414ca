/*
 * Asks MainModule for its CallsHandler and throws instead of returning null if the module yields
 * null.
 */
package cz.belsator.caller.di;

import cz.belsator.caller.service.CallsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MainModule_ProvideCallsHandlerFactory implements Factory<CallsHandler> {
    public static CallsHandler provideCallsHandler(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallsHandler());
    }
}
