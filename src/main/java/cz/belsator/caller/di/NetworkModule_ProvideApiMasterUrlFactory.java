/*
 * Returns NetworkModule's provideApiMasterUrl() string, throwing if it is null so no null URL is
 * handed on.
 */
package cz.belsator.caller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NetworkModule_ProvideApiMasterUrlFactory implements Factory<String> {
    public static String provideApiMasterUrl(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApiMasterUrl());
    }
}
