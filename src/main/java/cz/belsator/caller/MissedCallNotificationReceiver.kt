/*
 * Handles the telecom broadcast that asks the dialer to show missed calls. It builds one
 * notification titled with the contact name for the number, or a fixed text when no number is
 * given. The notification shows the missed count and opens MainActivity on tap. When a number is
 * present, it also offers a call-back action.
 */
package cz.belsator.caller

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import cz.belsator.caller.data.ContactsRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MissedCallNotificationReceiver : Hilt_MissedCallNotificationReceiver() {

    companion object {
        private const val ACTION_SHOW_MISSED_CALLS_NOTIFICATION = "android.telecom.action.SHOW_MISSED_CALLS_NOTIFICATION"
        private const val EXTRA_NOTIFICATION_COUNT = "android.telecom.extra.NOTIFICATION_COUNT"
        private const val EXTRA_NOTIFICATION_PHONE_NUMBER = "android.telecom.extra.NOTIFICATION_PHONE_NUMBER"
    }

    @Inject
    lateinit var contactsRepository: ContactsRepository

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base injects fields in onReceive, so this call must stay first for
        // contactsRepository to be set.
        super.onReceive(context, intent)

        Timber.d("onReceive createMissedCallNotification")
        // Any other action is ignored.
        when (intent.action) {
            ACTION_SHOW_MISSED_CALLS_NOTIFICATION -> createMissedCallNotification(context, intent)
        }
    }

    private fun createMissedCallNotification(context: Context, intent: Intent) {
        // A broadcast without a count shows "(0x)".
        val count = intent.getIntExtra(EXTRA_NOTIFICATION_COUNT, 0)
        val phoneNumber = intent.getStringExtra(EXTRA_NOTIFICATION_PHONE_NUMBER)

        // Request code 1 with UPDATE_CURRENT reuses the same PendingIntent across broadcasts and
        // refreshes its extras.
        val pending = PendingIntent.getActivity(context, 1, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationBuilder = Notification.Builder(context, "channel_missed_calls")

        val title = if (phoneNumber != null) {
            contactsRepository.getNameForNumber(phoneNumber)
        } else {
            "zmeškaný hovor"
        }
        notificationBuilder.apply {
            setOngoing(false)
            setContentIntent(pending)
            setSmallIcon(R.drawable.ic_baseline_call_24)
            setContentTitle(title)
            setContentText("Zmeškaný hovor (${count}x)")
            setAutoCancel(true)
        }

        // CANCEL_CURRENT drops the earlier dial intent, so the action always targets this
        // broadcast's number. Without a number there is nothing to call back.
        if (phoneNumber != null) {
            val callIntent = PendingIntent.getActivity(context, 2, Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
            val action = Notification.Action.Builder(Icon.createWithResource(context, R.drawable.ic_baseline_call_24), "Zavolat", callIntent).build()
            notificationBuilder.addAction(action)
        }

        // The fixed id 1 makes each new broadcast replace the previous missed-call notification
        // instead of adding another.
        context.getSystemService(NotificationManager::class.java).notify(1, notificationBuilder.build())
    }
}
