/*
 * Persists license details and an authentication flag in a Preferences DataStore file named
 * license_preferences. saveLicense writes number, name and endpoint together, and setAuthenticated
 * sets the flag. Each getter reads the current stored values once and returns an empty string or
 * false for a key that was never written.
 */
package cz.belsator.caller.core_license.data.storage

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class LicenseStorage(private val context: Context) {
    val Context.dataStore by preferencesDataStore(name = "license_preferences")

    suspend fun saveLicense(licenseNumber: String, name: String, endpoint: String) {
        // All three values are written in one edit transaction, so a reader sees either all of
        // them or none; calling it again overwrites the earlier values.
        context.dataStore.edit { preferences ->
            preferences[LICENSE_NUMBER] = licenseNumber
            preferences[NAME] = name
            preferences[ENDPOINT] = endpoint
        }
    }

    suspend fun setAuthenticated() {
        // The class has no method that sets this flag back to false.
        context.dataStore.edit { preferences ->
            preferences[AUTHENTICATED] = true
        }
    }

    suspend fun getLicenseNumber(): String {
        // first() reads the current snapshot and stops collecting, so later changes are not
        // observed.
        return context.dataStore.data
            .first()[LICENSE_NUMBER] ?: ""
    }

    suspend fun getLicenseName(): String {
        return context.dataStore.data
            .first()[NAME] ?: ""
    }

    suspend fun getLicenseEndpoint(): String {
        return context.dataStore.data
            .first()[ENDPOINT] ?: ""
    }

    suspend fun isAuthenticated(): Boolean {
        return context.dataStore.data.first()[AUTHENTICATED] ?: false
    }

    companion object {
        val LICENSE_NUMBER = stringPreferencesKey("number")
        val NAME = stringPreferencesKey("name")
        val ENDPOINT = stringPreferencesKey("endpoint")
        private val AUTH_TOKEN = stringPreferencesKey("auth_token")
        private val PASSWORD_HASH = stringPreferencesKey("password_hash")
        private val LOGO_URL = stringPreferencesKey("logo_url")
        val AUTHENTICATED = booleanPreferencesKey("authenticated")
    }
}
