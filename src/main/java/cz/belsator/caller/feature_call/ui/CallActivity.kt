/*
 * Shows the call screen over the lock screen. It reads the number, action and direction from the
 * launching intent and answers the call at once for ACTION_ANSWER. A proximity wake lock is held
 * only between onResume and onPause.
 */
package cz.belsator.caller.feature_call.ui

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import cz.belsator.caller.Constants
import cz.belsator.caller.feature_call.ui.viewmodel.CallViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CallActivity : Hilt_CallActivity() {
    lateinit var powerManager : PowerManager
    /**
     * Set in onCreate; onResume and onPause depend on that having run first.
     */
    lateinit var lock : PowerManager.WakeLock
    val viewModel: CallViewModel by viewModels()

    lateinit var number: String
    lateinit var action: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("CallActivity", "onCreate: CallActivity started")

        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // With this lock held, the screen switches off while the proximity sensor is covered; it
        // is only acquired in enableBehaviour.
        lock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,"caller:ongoingCallWakeLock")

        // For a "tel:123" URI this gives "123"; with no data URI the fixed fallback label is
        // shown.
        number = intent.data?.schemeSpecificPart ?: "neznámé číslo"
        action = intent.action ?: "idle"

        // Missing extras or a missing key both give CALL_DIRECTION_IN.
        val direction = intent.extras?.getInt("direction") ?: Constants.CALL_DIRECTION_IN
        // Answering runs before setContent, so the UI first appears with the call already being
        // answered.
        if(action == Intent.ACTION_ANSWER){
            viewModel.answerCall()
        }

        setContent {
            // The callback lets the composed UI close this activity.
            NavigationHost(number, direction) { finish() }
        }

        // Add flags to show the activity over the lock screen
        addLockScreenFlags()
    }

    override fun onResume() {
        super.onResume()
        enableBehaviour()
    }

    override fun onStart(){
        super.onStart()

        // Cancels the notification posted with id 0 each time the activity starts.
        getSystemService(NotificationManager::class.java).cancel(0)

        if (action == Intent.ACTION_ANSWER) {
            return
        }
    }

    fun addLockScreenFlags(){
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        (getSystemService(KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(this, null)
    }

    override fun onPause() {
        super.onPause()
        disableBehaviour()
    }


    fun enableBehaviour() {
        // Wake locks count acquisitions by default, so acquiring again on every resume would need
        // as many releases.
        if (!lock.isHeld) {
            // The lock is released on its own after 600000 ms, even if onPause never runs.
            lock.acquire(10 * 60 * 1000L /*10 minutes*/)
        }
    }

    fun disableBehaviour() {
        // Releasing a counted lock that is not held throws, hence the check.
        if (lock.isHeld) {
            lock.release()
        }
    }
}
