/*
 * Reads the Android call log and phone contacts through one ContentResolver and turns the rows
 * into CallLogItem and SearchedContact values. loadAllContacts builds a map keyed by
 * normalizeNumber output, and loadCallLog takes that map to attach names and Contact copies, so
 * the caller loads contacts first and passes the map in. getCallLogsForNumbers pages the full
 * history of chosen numbers with formatted dates, and searchCalls finds distinct numbers by
 * substring. Each call-log query sorts by date, newest first.
 */
package cz.belsator.caller.data

import android.content.ContentResolver
import android.database.Cursor
import android.provider.CallLog
import android.provider.ContactsContract

import cz.belsator.caller.ui.screen.Contact

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap

import kotlin.text.Regex

class CallsRepository(private val contentResolver: ContentResolver) {

    private val phoneCallContactsCache = TreeMap<String, Contact>()

    /**
     * Returns the calls whose stored NUMBER exactly equals one of numbers, newest first, with name
     * set to the raw number and no contact attached.
     */
    fun getCallLogsForNumbers(
        numbers: Array<String>,
        limit: Int,
        offset: Int
    ): MutableList<CallLogItem> {
        // Paging is requested by appending limit and offset as URI query parameters rather than in
        // the selection or sort clause.
        val queryUri = CallLog.Calls.CONTENT_URI.buildUpon()
            .appendQueryParameter("limit", limit.toString())
            .appendQueryParameter("offset", offset.toString())
            .build()
        val cursor: Cursor? = contentResolver.query(
            queryUri,
            arrayOf(
                CallLog.Calls.NUMBER,
                CallLog.Calls.DATE,
                CallLog.Calls.TYPE,
                CallLog.Calls.DURATION,
                CallLog.Calls.PHONE_ACCOUNT_ID,
                CallLog.Calls.NEW,
                CallLog.Calls.IS_READ
            ),
            "${CallLog.Calls.NUMBER} IN  (${Array(numbers.size) { "?" }.joinToString()})",
            numbers,
            "${CallLog.Calls.DATE} DESC"
        )

        val callHistory = mutableListOf<CallLogItem>()

        cursor?.let {
            while (it.moveToNext()) {
                val number = it.getString(it.getColumnIndexOrThrow(CallLog.Calls.NUMBER))
                // TYPE, DATE and DURATION are read as strings and parsed, so a non-numeric value
                // throws instead of being skipped.
                val type = it
                    .getString(it.getColumnIndexOrThrow(CallLog.Calls.TYPE))
                    .toInt()
                val date = it
                    .getString(it.getColumnIndexOrThrow(CallLog.Calls.DATE))
                    .toLong()
                val duration = it
                    .getString(it.getColumnIndexOrThrow(CallLog.Calls.DURATION))
                    .toLong()
                val isNew = it.getInt(it.getColumnIndexOrThrow(CallLog.Calls.NEW)) > 0
                val isRead = it.getInt(it.getColumnIndexOrThrow(CallLog.Calls.IS_READ)) > 0

                val callItem = CallLogItem(number, number, type, date, duration = duration, new = isNew, isRead = isRead, contact = null)

                val callDate = Date(date)
                val currentDate = Calendar.getInstance()
                val callDateCalendar = Calendar.getInstance().apply {
                    time = callDate
                }
                // Default label is the day and the short month name in the default locale, e.g. a
                // call on 5 March gives "5. Mar" in an English locale.
                callItem.dateFormatted = "${callDateCalendar.get(Calendar.DAY_OF_MONTH)}. ${callDateCalendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())}"

                // Year, month and day are all compared, so a call on the same date of an earlier
                // year keeps the day-and-month label.
                if (
                    currentDate.get(Calendar.YEAR) == callDateCalendar.get(Calendar.YEAR)
                    && currentDate.get(Calendar.MONTH) == callDateCalendar.get(Calendar.MONTH)
                    && currentDate.get(Calendar.DAY_OF_MONTH) == callDateCalendar.get(Calendar.DAY_OF_MONTH)
                ) {
                    // For a call today, e.g. at 9:07, the label is replaced by "dnes 09:07", with
                    // zero-padded 24-hour time.
                    callItem.dateFormatted = String.format(
                        "dnes %02d:%02d",
                        callDateCalendar.get(Calendar.HOUR_OF_DAY),
                        callDateCalendar.get(Calendar.MINUTE)
                        );
                }

                callHistory.add(callItem)
            }
            it.close()
        }

        return callHistory
    }

    /**
     * Returns at most one entry per raw number from the 200 newest calls, named from contactMap
     * when the normalized number matches and otherwise by the number itself.
     */
    fun loadCallLog(contactMap: Map<String, Contact>): List<CallLogItem> {
        val limit = 200
        val cursor: Cursor? = contentResolver.query(
            CallLog.Calls.CONTENT_URI.buildUpon()
                .appendQueryParameter("limit", limit.toString())
                .appendQueryParameter("offset", 0.toString())
                .build(),
            arrayOf(
                CallLog.Calls.NUMBER,
                CallLog.Calls.DATE,
                CallLog.Calls.DURATION,
                CallLog.Calls.TYPE,
                CallLog.Calls.NEW,
                CallLog.Calls.IS_READ
            ),
            null,
            null,
            "${CallLog.Calls.DATE} DESC"
        )

        val callHistoryMap = HashMap<String, CallLogItem>()

        cursor?.use {
            while (it.moveToNext()) {
                val number = it.getString(it.getColumnIndexOrThrow(CallLog.Calls.NUMBER))
                val normalizedNumber = normalizeNumber(number)
                val name = contactMap[normalizedNumber]?.name ?: number
                // Copies the matched contact's id, lookupKey and name into a new Contact instead
                // of reusing the map's instance.
                val contact = contactMap[normalizedNumber]?.let { c ->
                    Contact(c.id, c.lookupKey, c.name)
                }
                val date = it.getLong(it.getColumnIndexOrThrow(CallLog.Calls.DATE))
                val duration = it.getLong(it.getColumnIndexOrThrow(CallLog.Calls.DURATION))
                val type = it.getInt(it.getColumnIndexOrThrow(CallLog.Calls.TYPE))
                val isNew = it.getInt(it.getColumnIndexOrThrow(CallLog.Calls.NEW)) > 0
                val isRead = it.getInt(it.getColumnIndexOrThrow(CallLog.Calls.IS_READ)) > 0

                // Rows arrive newest first, so the first row kept for a number is its latest call.
                // The key is the raw number, so "+420 123" and "+420123" stay separate entries
                // even though both match the same contact.
                if (!callHistoryMap.containsKey(number)) {
                    callHistoryMap[number] = CallLogItem(number, name, type, date, duration = duration, new = isNew, isRead = isRead, contact = contact)
                }
            }
        }

        // HashMap values have no order, so the entries are sorted by date again before returning.
        return callHistoryMap.values.sortedByDescending { it.date }
    }

    /**
     * Finds distinct call-log numbers containing number anywhere, via LIKE with % on both sides;
     * each hit uses the number as its name too.
     */
    fun searchCalls(number: String): List<SearchedContact> {
        val cursor = contentResolver.query(
            CallLog.Calls.CONTENT_URI,
            arrayOf(
                CallLog.Calls.NUMBER
            ),
            "${CallLog.Calls.NUMBER} LIKE ?",
            arrayOf("%$number%"),
            "${CallLog.Calls.DATE} DESC"
        )

        // A set removes repeats because SearchedContact is a data class compared by value; the
        // date order of the query is lost in the returned list.
        val searchResults = HashSet<SearchedContact>()

        cursor?.let {
            while (it.moveToNext()) {
                val number = it.getString(it.getColumnIndexOrThrow(CallLog.Calls.NUMBER))

                val searchedCall = SearchedContact(number, number)

                if (!searchResults.contains(searchedCall)) {
                    searchResults.add(searchedCall)
                }
            }
            it.close()
        }

        return searchResults.toList()
    }

    /**
     * Maps each normalized phone number to its contact; when two rows normalize to the same
     * number, the later row overwrites the earlier one.
     */
    fun loadAllContacts(): Map<String, Contact> {
        val contacts = mutableMapOf<String, Contact>()

        val cursor: Cursor? = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY
            ),
            null,
            null,
            null
        )

        cursor?.use {
            while (it.moveToNext()) {
                val normalizedNumber = normalizeNumber(it.getString(it.getColumnIndexOrThrow(
                    ContactsContract.CommonDataKinds.Phone.NUMBER)))
                val contact = Contact(
                    it.getLong(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)),
                    it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY)),
                    it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)),
                )
                contacts[normalizedNumber] = contact
            }
        }

        return contacts
    }

    /**
     * Keeps only digits and plus signs, e.g. "+420 (123) 456-789" becomes "+420123456789"; a plus
     * is kept wherever it appears.
     */
    fun normalizeNumber(number: String): String {
        return number.replace(Regex("[^\\d+]"), "")
    }
}
