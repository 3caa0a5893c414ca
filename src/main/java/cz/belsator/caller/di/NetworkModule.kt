package cz.belsator.caller.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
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
    fun provideApiMasterUrl(): String =
        System.getProperty("caller.master.url") ?: "https://master.licence-server.example/"

    @Provides
    fun provideMasterAuthKey(): String = "API_KEY_PLACEHOLDER"

    @Provides
    fun provideGastroAuthKey(): String = "API_KEY_PLACEHOLDER"

    @Provides
    fun provideApiToken(): String = "API_KEY_PLACEHOLDER"

    /**
     * The client for the licence's own server: the token goes in the Authorization header.
     */
    @Provides
    @Singleton
    fun provideHttpClient(apiToken: String): OkHttpClient {
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        return OkHttpClient.Builder()
            .addInterceptor(logging)
            .readTimeout(20, TimeUnit.SECONDS)
            .addNetworkInterceptor { chain: Interceptor.Chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", apiToken).build())
            }
            .build()
    }
}
