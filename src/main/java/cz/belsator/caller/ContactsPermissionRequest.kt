package cz.belsator.caller

import android.Manifest

/** Requests the runtime permission to read contacts. */
class ContactsPermissionRequest(
  private val requestPermissions: (Array<String>) -> Unit,
) : () -> Unit {
  /**
   * The array holds READ_CONTACTS alone, so only that permission is asked for.
   */
  override fun invoke(): Unit =
    requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS))
}
