/*
 * Registers the stand-in providers of stubs/ with Robolectric and fills them from a data file:
 *   contact|name|number[,number...]
 *   call|number|type (1 incoming, 2 outgoing, 3 missed, 5 rejected)|duration s|minutes ago|new (1/0)
 * Lines starting with # are comments.
 */
package cz.belsator.caller.stubs

import android.content.ContentValues
import android.provider.CallLog
import android.provider.ContactsContract
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.robolectric.Robolectric

object PhoneData {
    fun install(file: File?) {
        Robolectric.setupContentProvider(ContactsProviderStub::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(CallLogProviderStub::class.java, CallLog.AUTHORITY)
        file?.readLines()?.filter { it.isNotBlank() && !it.startsWith("#") }?.forEach { load(it.split("|")) }
    }

    private fun load(fields: List<String>) {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        when (fields[0]) {
            "contact" -> {
                val contact = resolver.insert(
                    ContactsContract.Contacts.CONTENT_URI, ContentValues().apply { put("display_name", fields[1]) }
                )!!
                fields[2].split(",").forEach { number ->
                    resolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContentValues().apply {
                        put("contact_id", contact.lastPathSegment!!.toLong())
                        put("data1", number.trim())
                    })
                }
            }
            "call" -> resolver.insert(CallLog.Calls.CONTENT_URI, ContentValues().apply {
                put(CallLog.Calls.NUMBER, fields[1])
                put(CallLog.Calls.TYPE, fields[2].toInt())
                put(CallLog.Calls.DURATION, fields[3].toLong())
                put(CallLog.Calls.DATE, System.currentTimeMillis() - fields[4].toLong() * 60_000)
                put(CallLog.Calls.NEW, fields[5].toInt())
            })
        }
    }
}
