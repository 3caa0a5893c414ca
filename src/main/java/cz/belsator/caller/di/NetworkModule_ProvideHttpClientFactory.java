/*
 * Builds an OkHttpClient through NetworkModule.provideHttpClient, passing apiToken through
 * unchanged. A null client throws instead of being returned.
 */
package cz.belsator.caller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
    public static OkHttpClient provideHttpClient(NetworkModule instance, String apiToken) {
        return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(apiToken));
    }
}
