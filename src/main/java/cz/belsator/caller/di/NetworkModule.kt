/*
 * Network bindings: the master licence server's URL, the named keys and a token string, and the
 * single OkHttpClient used to call a licence's own server.
 */
package cz.belsator.caller.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class NetworkModule {

    /**
     * The master licence server; the system property "caller.master.url" points it elsewhere.
     */
    @Provides
    @Named("masterUrl")
    fun provideApiMasterUrl(): String =
        System.getProperty("caller.master.url") ?: "https://master.licence-server.example/"

    @Provides
    @Named("masterAuthKey")
    fun provideMasterAuthKey(): String = "API_KEY_PLACEHOLDER"

    @Provides
    @Named("gastroAuthKey")
    fun provideGastroAuthKey(): String = "API_KEY_PLACEHOLDER"

    @Provides
    fun provideApiToken(): String = "API_KEY_PLACEHOLDER"

    /**
     * The client for the licence's own server: the token goes in the Authorization header.
     */
    @Provides
    @Singleton
    fun provideHttpClient(@Named("gastroAuthKey") apiToken: String): OkHttpClient {
        // Headers only: a login through this client sends the password in the body.
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
        }
        // Timeouts other than the 20-second read keep OkHttp's defaults.
        return OkHttpClient.Builder()
            .addInterceptor(logging)
            .readTimeout(20, TimeUnit.SECONDS)
            .addNetworkInterceptor { chain: Interceptor.Chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", apiToken).build())
            }
            .build()
    }
}
