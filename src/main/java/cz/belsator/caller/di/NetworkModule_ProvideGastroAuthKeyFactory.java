/*
 * Returns NetworkModule's provideGastroAuthKey() string unchanged, throwing if it is null instead
 * of passing null on.
 */
package cz.belsator.caller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NetworkModule_ProvideGastroAuthKeyFactory implements Factory<String> {
    public static String provideGastroAuthKey(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGastroAuthKey());
    }
}
