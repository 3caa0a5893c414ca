/*
 * Stand-in for the phone's contacts provider (authority com.android.contacts), which Robolectric
 * does not have. An in-memory SQLite database answers the app's queries for real: contacts,
 * phone numbers (data/phones) and phone lookup by number, with projection, selection and its
 * arguments, sort order and change notification.
 */
package cz.belsator.caller.stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract

class ContactsProviderStub : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, lookup TEXT, display_name TEXT)")
        db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT, digits TEXT)")
        db.execSQL(
            "CREATE VIEW phone_view AS SELECT phones._id AS _id, data1, contact_id, lookup, display_name, digits " +
                "FROM phones JOIN contacts ON contacts._id = contact_id"
        )
        db.execSQL(
            "CREATE VIEW lookup_view AS SELECT contacts._id AS _id, lookup, display_name, data1 AS number, digits " +
                "FROM phones JOIN contacts ON contacts._id = contact_id"
        )
        return true
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        val cursor = when (uri.pathSegments.first()) {
            "contacts" -> db.query("contacts", projection, selection, selectionArgs, null, null, sortOrder)
            "data" -> db.query("phone_view", projection, selection, selectionArgs, null, null, sortOrder)
            "phone_lookup" -> db.query(
                "lookup_view", projection, "substr(digits, -9) = substr(?, -9)",
                arrayOf(digitsOf(uri.lastPathSegment!!)), null, null, sortOrder
            )
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    /**
     * A contact (display_name) or a phone number of one (contact_id, data1).
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        // Rows go straight into contacts here, while the real provider refuses inserts into
        // Contacts.CONTENT_URI and builds contacts from raw contacts.
        val id = if (uri.pathSegments.first() == "contacts") {
            row.put("lookup", "lookup-" + row.getAsString("display_name").hashCode())
            db.insertOrThrow("contacts", null, row)
        } else {
            row.put("digits", digitsOf(row.getAsString("data1")))
            db.insertOrThrow("phones", null, row)
        }
        context!!.contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
        return Uri.withAppendedPath(uri, id.toString())
    }

    /**
     * getType gives null, where the real provider names a MIME type for each URI.
     */
    override fun getType(uri: Uri): String? = null

    /**
     * Updates and deletes change nothing and return 0, unlike the real provider.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    private fun digitsOf(number: String) = number.filter { it.isDigit() }
}
