/*
 * Resolves a phone number to a contact display name through the Android contacts provider's
 * phone-lookup table, falling back to the number itself when no contact matches or the query
 * throws.
 */
package cz.belsator.caller.core_contacts.data

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract
import cz.belsator.caller.core_contacts.domain.repository.ContactsRepository

class ContactsRepositoryImpl(
    private val contentResolver: ContentResolver
) : ContactsRepository {

    override fun getNameForNumber(number: String): String {

        // Default result, so an unmatched, null-cursor or failed lookup returns the input number
        // unchanged.
        var res = number

        try {
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number)
            )

            val cursor = contentResolver.query(
                uri,
                arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME),
                null,
                null,
                null
            )

            cursor?.use {
                // Only the first matching row's name is used when several contacts share the
                // number.
                if (it.moveToFirst()) {
                    val index = it.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME)
                    res = it.getString(index)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return res
    }
}
