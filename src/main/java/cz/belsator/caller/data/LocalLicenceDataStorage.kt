/*
 * Persists a licence's name, API URL and verified flag in a Preferences DataStore and reads them
 * back as a flow of Licence objects, where null stands for no stored licence.
 */
package cz.belsator.caller.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class LocalLicenceDataStorage @Inject constructor(
  private val dataStore: DataStore<Preferences>,
) {

  fun licenceFlow(): Flow<Licence?> =
    dataStore.data
      .catch { exception ->
        if (exception is IOException) {
          // A read failure of type IOException becomes empty preferences, so the flow emits null
          // instead of failing; any other error still propagates.
          emit(emptyPreferences())
        } else {
          throw exception
        }
      }.map {
        val name = it[KEY_LICENCE_NAME_DATA_STORE].orEmpty()
        val url = it[KEY_LICENCE_URL_DATA_STORE].orEmpty()
        val verified = it[KEY_LICENCE_VERIFIED_DATA_STORE] ?: false

        // An empty or missing name means no licence is stored, so after clear() the flow emits
        // null; a missing verified key reads as false.
        if (name.isEmpty()) {
          null
        } else {
          Licence(
            apiUrl = url,
            name = name,
            verified = verified
          )
        }
      }

  suspend fun updateIsVerified(verified: Boolean) {
    dataStore.edit {
      it[KEY_LICENCE_VERIFIED_DATA_STORE] = verified
    }
  }

  /**
   * Leaves the verified flag as it is, so a value set earlier carries over to the newly saved
   * licence.
   */
  suspend fun updateLicenceData(licence: Licence) {
    dataStore.edit {
      it[KEY_LICENCE_NAME_DATA_STORE] = licence.name
      it[KEY_LICENCE_URL_DATA_STORE] = licence.apiUrl
    }
  }

  suspend fun clear() {
    dataStore.edit {
      it[KEY_LICENCE_VERIFIED_DATA_STORE] = false
      it[KEY_LICENCE_NAME_DATA_STORE] = ""
      it[KEY_LICENCE_URL_DATA_STORE] = ""
    }
  }

  companion object {

    private val KEY_LICENCE_NAME_DATA_STORE = stringPreferencesKey("licence_name")
    private val KEY_LICENCE_URL_DATA_STORE = stringPreferencesKey("licence_url")
    private val KEY_LICENCE_VERIFIED_DATA_STORE = booleanPreferencesKey("is_verified")

    private const val KEY_LICENCE_URL_API = "url_api"

  }

}
