/*
 * Application-level bindings: one shared CallsHandler, the ContentResolver, and one Preferences
 * DataStore kept in a datastore file named preferences.
 */
package cz.belsator.caller.di

import android.content.ContentResolver
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import cz.belsator.caller.service.CallsHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MainModule {

    @Provides
    @Singleton
    fun provideCallsHandler(): CallsHandler = CallsHandler()

    @Provides
    fun provideContentProvider(context: Context): ContentResolver = context.contentResolver

    /**
     * Singleton because DataStore allows only one active instance per file.
     */
    @Provides
    @Singleton
    fun providePreferencesDataStore(appContext: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { appContext.preferencesDataStoreFile("preferences") }
}
