/*
 * Contact queries over the system contacts provider: a live list of all contacts, the contact for
 * a number, a contact's numbers, and substring searches by number or by name. Every query goes
 * through the same ContentResolver, and the phone searches share queryPhones, which returns one
 * row per stored number sorted by name. The suspend functions move their queries to the IO
 * dispatcher, while searchContacts runs on whatever thread calls it.
 */
package cz.belsator.caller.data

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import cz.belsator.caller.core_contacts.data.ContactsRepositoryImpl
import cz.belsator.caller.ui.screen.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Reads the phone's contacts through the given ContentResolver. Names for numbers come from the
 * core_contacts repository.
 */
class ContactsRepository(private val contentResolver: ContentResolver) :
    cz.belsator.caller.core_contacts.domain.repository.ContactsRepository by ContactsRepositoryImpl(contentResolver) {

    /**
     * Every contact sorted by name, again after each change of the contacts provider.
     */
    fun observeContactsFlow(): Flow<List<Contact>> = callbackFlow {
        // The main-looper Handler makes onChange arrive on the main thread; trySend is used
        // because onChange cannot suspend.
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                trySend(loadContacts())
            }
        }
        // Passing true also reports changes to URIs below the contacts URI. Registering before the
        // first load means a change made during that load still triggers a reload.
        contentResolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, observer)
        send(loadContacts())
        // awaitClose keeps the flow open until the collector cancels and then unregisters the
        // observer; callbackFlow requires this call.
        awaitClose { contentResolver.unregisterContentObserver(observer) }
    }.flowOn(Dispatchers.IO)

    private fun loadContacts(): List<Contact> {
        val contacts = mutableListOf<Contact>()
        contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY
            ),
            null,
            null,
            "${ContactsContract.Contacts.DISPLAY_NAME_PRIMARY} ASC"
        )?.use {
            while (it.moveToNext()) {
                // Indexes 0 to 2 follow the projection order above; a null cursor leaves the list
                // empty.
                contacts.add(Contact(it.getLong(0), it.getString(1), it.getString(2)))
            }
        }
        return contacts
    }

    /**
     * The contact that owns the number, or null when no contact has it.
     */
    suspend fun getContactByNumber(number: String): Contact? = withContext(Dispatchers.IO) {
        contentResolver.query(
            Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
            arrayOf(
                ContactsContract.PhoneLookup._ID,
                ContactsContract.PhoneLookup.LOOKUP_KEY,
                ContactsContract.PhoneLookup.DISPLAY_NAME
            ),
            null,
            null,
            null
        )?.use {
            // Only the first match is used; the result is null when the cursor has no rows or the
            // query returns no cursor.
            if (it.moveToFirst()) Contact(it.getLong(0), it.getString(1), it.getString(2)) else null
        }
    }

    /**
     * All the contact's numbers, as they are stored.
     */
    suspend fun getContactNumbers(contactId: Long): List<String> = withContext(Dispatchers.IO) {
        queryPhones(arrayOf(Phone.NUMBER), "${Phone.CONTACT_ID} = ?", contactId.toString()) { it.getString(0) }
    }

    /**
     * Contacts with a number that contains the typed digits, one entry per number.
     */
    fun searchContacts(number: String): List<SearchedContact> =
        queryPhones(
            arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.CONTACT_ID, Phone.LOOKUP_KEY),
            "${Phone.NUMBER} LIKE ?",
            "%$number%"
        ) {
            // Columns 2 and 3 hold the contact id and lookup key, which together build the
            // contact's lookup URI.
            SearchedContact(it.getString(0), it.getString(1), ContactsContract.Contacts.getLookupUri(it.getLong(2), it.getString(3)))
        }

    /**
     * The phone numbers of the contacts whose name contains the text.
     */
    suspend fun searchContactsByText(text: String): List<String> = withContext(Dispatchers.IO) {
        queryPhones(arrayOf(Phone.NUMBER), "${Phone.DISPLAY_NAME} LIKE ?", "%$text%") { it.getString(0) }
    }

    private fun <T> queryPhones(
        projection: Array<String>,
        selection: String,
        argument: String,
        map: (android.database.Cursor) -> T
    ): List<T> {
        val results = mutableListOf<T>()
        // The single argument is bound to the one ? in the selection, so search text is never
        // spliced into the SQL. A contact with two numbers yields two rows, and with the percent
        // wrapping a typed 23 matches a stored 012345.
        contentResolver.query(Phone.CONTENT_URI, projection, selection, arrayOf(argument), "${Phone.DISPLAY_NAME} ASC")?.use {
            while (it.moveToNext()) {
                results.add(map(it))
            }
        }
        return results
    }
}
