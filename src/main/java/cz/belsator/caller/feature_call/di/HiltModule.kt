/*
 * Provides one CallsHandler for the singleton component, so every injection point sees the same
 * calls.
 */
package cz.belsator.caller.feature_call.di

import cz.belsator.caller.feature_call.service.CallsHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class HiltModule {

    @Provides
    @Singleton
    fun provideCallsHandler(): CallsHandler = CallsHandler()
}
