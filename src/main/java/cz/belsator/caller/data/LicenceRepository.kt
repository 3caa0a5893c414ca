/*
 * Exposes licence storage to the rest of the app as one shared instance, passing each save, read
 * and verification call straight to LocalLicenceDataStorage.
 */
package cz.belsator.caller.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class LicenceRepository @Inject constructor(
  private val storage: LocalLicenceDataStorage
) {

  suspend fun saveLicence(licence: Licence) {
    storage.updateLicenceData(licence)
  }

  fun licenceFlow(): Flow<Licence?> {
    return storage.licenceFlow()
  }

  suspend fun setAsVerified() {
    storage.updateIsVerified(true)
  }

}
