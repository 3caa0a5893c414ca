/*
 * Provides one Dagger-scoped ApiMasterService, built by Retrofit on the injected OkHttpClient and
 * reading JSON bodies with Gson.
 */
package cz.belsator.caller.di

import cz.belsator.caller.network.ApiMasterService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class MasterModule {

    @Provides
    @Singleton
    fun provideApiService(httpClient: OkHttpClient): ApiMasterService {
        // Only the finished service leaves this method, and the singleton scope means Retrofit
        // builds it once per component.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://master.licence-server.example")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(ApiMasterService::class.java)
    }
}
