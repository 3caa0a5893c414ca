/*
 * Stand-in for the phone's call-log provider (authority call_log), which Robolectric does not
 * have. An in-memory SQLite table answers the app's queries for real, with projection, selection
 * and its arguments, sort order, the limit and offset query parameters and change notification.
 */
package cz.belsator.caller.stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CallLog

class CallLogProviderStub : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, date INTEGER, duration INTEGER, " +
                "type INTEGER, new INTEGER DEFAULT 1, is_read INTEGER DEFAULT 0, subscription_id TEXT)"
        )
        return true
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        val limit = uri.getQueryParameter("limit")?.let { limit ->
            uri.getQueryParameter("offset")?.let { "$it,$limit" } ?: limit
        }
        // The path is ignored, so calls/5 yields every row; the real provider gives only that
        // call.
        val cursor = db.query(false, "calls", projection, selection, selectionArgs, null, null, sortOrder, limit)
        cursor.setNotificationUri(context!!.contentResolver, CallLog.Calls.CONTENT_URI)
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = db.insertOrThrow("calls", null, values)
        context!!.contentResolver.notifyChange(CallLog.Calls.CONTENT_URI, null)
        return Uri.withAppendedPath(CallLog.Calls.CONTENT_URI, id.toString())
    }

    override fun getType(uri: Uri): String? = null

    /**
     * Here and in delete, nothing changes and 0 is returned, unlike the real provider.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
}
