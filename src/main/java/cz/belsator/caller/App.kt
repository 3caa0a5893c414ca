/*
 * Sets up the application: on each start it registers two high-importance notification channels,
 * for incoming and missed calls, that show full content on the lock screen, and declares a
 * preferences DataStore.
 */
package cz.belsator.caller

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * As a member extension this is usable only where App is in scope as a receiver; the delegate
     * keeps one store for the "preferences" file.
     */
    val Context.dataStore by preferencesDataStore(name = "preferences")

    override fun onCreate() {
        super.onCreate()
        createChannels()
    }

    fun createChannels() {
        val notificationManager = getSystemService(NotificationManager::class.java)
        val incomingCallsChannel = NotificationChannel(
            "channel_incoming_calls",
            "Příchozí hovory",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        val missedCallsChannel = NotificationChannel(
            "channel_missed_calls",
            "Zmeškané hovory",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // Only the missed-call channel turns on the notification light.
            enableLights(true)
        }
        // Creating a channel whose ID already exists does not change its importance, so importance
        // edits here never reach existing installs.
        notificationManager.createNotificationChannel(incomingCallsChannel)
        notificationManager.createNotificationChannel(missedCallsChannel)
    }

    companion object
}
