package cz.belsator.caller.feature_call.di;

import cz.belsator.caller.feature_call.service.CallsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HiltModule_ProvideCallsHandlerFactory implements Factory<CallsHandler> {
    public static CallsHandler provideCallsHandler(HiltModule instance) {
        // Builds the feature_call.service CallsHandler, a different type from the one in the service
        // package; null throws.
        return Preconditions.checkNotNullFromProvides(instance.provideCallsHandler());
    }
}
