/*
 * On every state change of the call it is registered on, cancels the notification whose id is that
 * call's hash code. It also records whether the call ever became active.
 */
package cz.belsator.caller

import android.app.NotificationManager
import android.content.Context
import android.telecom.Call
import cz.belsator.caller.data.ContactsRepository

class IncomingCallCallback(
    val context: Context,
    private val contactsRepository: ContactsRepository
) : Call.Callback() {

    private val notificationManager = context.getSystemService(NotificationManager::class.java)
    /**
     * Set once STATE_ACTIVE is seen and never reset.
     */
    private var answeredCall = false

    override fun onStateChanged(call: Call, state: Int) {
        super.onStateChanged(call, state)

        if (state == Call.STATE_ACTIVE) {
            answeredCall = true
        }

        notificationManager.cancel(call.hashCode())
    }
}
