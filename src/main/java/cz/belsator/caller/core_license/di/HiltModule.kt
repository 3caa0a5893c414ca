/*
 * Dagger providers for the license feature: they build two Retrofit clients backed by OkHttp and
 * Jackson, then layer repositories, a DTO mapper and use cases on top of them. Each client adds an
 * Authorization header from a named key to every request. The auth client's base URL comes from
 * LicenseRepository, which itself needs MasterApiService and LicenseStorage, so that chain must
 * resolve before an AuthApiService can exist. LicenseStorage is the only scoped binding, so every
 * other provider builds a new instance on each injection.
 */
package cz.belsator.caller.core_license.di

import android.content.Context
import android.util.Log

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

import cz.belsator.caller.core_license.data.AuthApiService
import cz.belsator.caller.core_license.data.MasterApiService
import cz.belsator.caller.core_license.data.mapper.LicenseDtoMapper
import cz.belsator.caller.core_license.data.repository.AuthRepositoryImpl
import cz.belsator.caller.core_license.data.repository.LicenseRepositoryImpl
import cz.belsator.caller.core_license.data.storage.LicenseStorage
import cz.belsator.caller.core_license.domain.repository.AuthRepository
import cz.belsator.caller.core_license.domain.repository.LicenseRepository
import cz.belsator.caller.core_license.domain.usecase.GetLicenseUseCase
import cz.belsator.caller.core_license.domain.usecase.LicenseLookupUseCase
import cz.belsator.caller.core_license.domain.usecase.LoginUseCase

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
class HiltModule {

    @Provides
    fun provideMasterApiService(
        @Named("masterUrl") baseUrl: String,
        @Named("masterAuthKey") authKey: String
    ): MasterApiService {
        // BODY level logs headers and full request and response bodies of master API traffic.
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        val httpClient = OkHttpClient.Builder().apply {
            addInterceptor(logging)
            // Only the read timeout is raised; connect and write timeouts stay at OkHttp defaults.
            readTimeout(20, TimeUnit.SECONDS)
            // Network interceptors run after application interceptors, so the logging interceptor
            // sees the request before this Authorization header is set; header() replaces any
            // existing value.
            addNetworkInterceptor { chain: Interceptor.Chain ->
                val original = chain.request()
                val requestBuilder = original.newBuilder()
                    .header("Authorization", authKey)
                val request = requestBuilder.build()
                chain.proceed(request)
            }
        }

        // Retrofit rejects a base URL it cannot parse, or one with a path that does not end in
        // '/', so a bad injected value fails here.
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient.build())

        val mapper = ObjectMapper().registerKotlinModule()
        // An empty SimpleModule adds no custom serializers or deserializers.
        mapper.registerModule(SimpleModule())
        // An empty JSON array where an object is expected becomes null instead of a failure.
        mapper.configure(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT, true)
        // Unknown enum strings map to the enum constant marked as its default.
        mapper.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
        val retrofit = builder.addConverterFactory(
            JacksonConverterFactory.create(mapper)
        ).build()
        return retrofit.create(MasterApiService::class.java)
    }

    @Provides
    fun provideAuthApiService(
        licenseRepository: LicenseRepository,
        @Named("gastroAuthKey") apiKey: String
    ): AuthApiService {
        // Headers only: the request body carries the password.
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
        }
        val httpClient = OkHttpClient.Builder().apply {
            addInterceptor(logging)
            readTimeout(20, TimeUnit.SECONDS)
            // Same header injection as the master client, here with the auth key.
            addNetworkInterceptor { chain: Interceptor.Chain ->
                val original = chain.request()
                val requestBuilder = original.newBuilder()
                    .header(
                        "Authorization",
                        apiKey
                    )
                val request = requestBuilder.build()
                chain.proceed(request)
            }
        }

        // The auth API base URL is the endpoint stored with the license
        val baseUrl = runBlocking {
            // Blocks the providing thread until the stored endpoint is read.
            licenseRepository.getLicenseEndpoint()
        }
        // Writes the resolved endpoint to the error log under tag "TAG".
        Log.e("TAG", "provideAuthApiService: $baseUrl")

        // If the stored endpoint is empty or malformed, Retrofit throws here and the injection
        // fails.
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient.build())

        // Unlike the master mapper, the two lenient features are not set, so empty arrays for
        // objects and unknown enum values fail with Jackson defaults.
        val mapper = ObjectMapper().registerKotlinModule()
        mapper.registerModule(SimpleModule())

        val retrofit = builder.addConverterFactory(
            JacksonConverterFactory.create(mapper)
        ).build()

        return retrofit.create(AuthApiService::class.java)
    }

    /**
     * Singleton: each LicenseStorage opens its own DataStore on the same file, and a second one
     * active at once makes DataStore throw.
     */
    @Provides
    @Singleton
    fun provideLicenseStorage(
        context: Context,
    ): LicenseStorage {
        return LicenseStorage(context)
    }


    @Provides
    fun provideLicenseRepository(
        licenseStorage: LicenseStorage,
        masterApiService: MasterApiService,
        mapper: LicenseDtoMapper
    ): LicenseRepository {
        // Receives the same singleton storage as the auth repository.
        return LicenseRepositoryImpl(licenseStorage, masterApiService, mapper)
    }

    @Provides
    fun provideAuthRepository(
        authApiService: AuthApiService,
        licenseStorage: LicenseStorage
    ): AuthRepository {
        // Shares the singleton LicenseStorage with the license repository.
        return AuthRepositoryImpl(authApiService, licenseStorage)
    }


    // ----- Mappers -----
    @Provides
    fun provideLicenceDtoMapper(): LicenseDtoMapper {
        // Stateless mapper, created fresh for each injection.
        return LicenseDtoMapper()
    }


    // ----- Use cases -----
    @Provides
    fun provideLoginUseCase(authRepository: AuthRepository): LoginUseCase {
        // Gets an AuthRepository whose client points at the stored endpoint.
        return LoginUseCase(authRepository)
    }

    @Provides
    fun provideLicenseLookupUseCase(licenseRepository: LicenseRepository): LicenseLookupUseCase {
        // Builds on the unscoped repository, so each use case gets its own instance.
        return LicenseLookupUseCase(licenseRepository)
    }

    @Provides
    fun provideGetLicenseUseCase(licenseRepository: LicenseRepository): GetLicenseUseCase {
        // Reads the current license through the repository.
        return GetLicenseUseCase(licenseRepository)
    }
}
