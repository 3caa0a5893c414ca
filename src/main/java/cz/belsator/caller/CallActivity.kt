/*
 * Shows the call screen for a telecom call, also over the lock screen, using the number, action
 * and direction read from the launching intent. While resumed it holds a proximity wake lock so
 * the screen goes dark near the ear, and it releases the lock on pause. Between onStart and onStop
 * it follows OngoingCall.state and finishes 1.2 s after the call disconnects. start() builds the
 * launch intent for an outgoing call.
 */
package cz.belsator.caller

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.telecom.Call
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import cz.belsator.caller.ui.screen.CallScreen
import cz.belsator.caller.viewmodel.CallViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CallActivity : ComponentActivity() {

    /**
     * Holds the state subscription made in onStart; onStop clears it, so each start leaves exactly
     * one live subscription.
     */
    private val disposables = CompositeDisposable()

    private lateinit var powerManager: PowerManager
    private lateinit var lock: PowerManager.WakeLock

    private lateinit var action: String
    lateinit var number: String

    val viewModel: CallViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // A PROXIMITY_SCREEN_OFF lock turns the screen off while the proximity sensor is covered,
        // and only while the lock is held.
        lock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "caller:ongoingCallWakeLock")

        // For a tel: URI the scheme-specific part is the number itself, so "tel:123" gives "123";
        // with no data a fixed label is shown instead.
        number = intent.data?.schemeSpecificPart ?: "neznámé číslo"
        action = intent.action ?: "idle"
        // If the extras exist but lack the key, getInt yields 0, which equals CALL_DIRECTION_IN,
        // so only start() produces outgoing.
        val direction = intent.extras?.getInt("direction") ?: Constants.CALL_DIRECTION_IN

        if (action == Intent.ACTION_ANSWER) {
            viewModel.answerCall()
        }

        setContent { CallScreen(direction, number) }

        addLockScreenFlags()
    }

    override fun onResume() {
        super.onResume()
        enableBehaviour()
    }
    override fun onStart() {
        super.onStart()

        getSystemService(NotificationManager::class.java).cancel(0)

        if (action == Intent.ACTION_ANSWER) {
            OngoingCall.answer()
        }

        // state is a BehaviorSubject, so subscribing after the call has already disconnected still
        // delivers that state and finishes; the delay keeps the ended screen visible for 1200 ms.
        OngoingCall.state
            .filter { it == Call.STATE_DISCONNECTED }
            .delay(1200, TimeUnit.MILLISECONDS)
            .subscribe {
                finish()
            }
            .addTo(disposables)
    }

    private fun addLockScreenFlags() {
        // API 27+ uses the activity methods; older versions use window flags, which also keep the
        // screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }

        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // A null callback means the dismissal result is not reported back.
        keyguardManager.requestDismissKeyguard(this, null)
    }

    override fun onPause() {
        super.onPause()
        disableBehaviour()
    }

    private fun enableBehaviour() {
        // Wake locks are reference-counted by default, so this guard keeps the count at one and
        // the single release in disableBehaviour frees it.
        if (!lock.isHeld) {
            // The 600 000 ms timeout releases the lock on its own if onPause never runs.
            lock.acquire(10 * 60 * 1000L /*10 minutes*/)
        }
    }

    private fun disableBehaviour() {
        if (lock.isHeld) {
            lock.release()
        }
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    companion object {
        /**
         * Uses ACTION_VIEW, so onCreate and onStart do not answer, and marks the direction as
         * outgoing; the subscription id is added only when given.
         */
        fun start(context: Context, call: Call, subscriptionId: Int?) {
            val intent = Intent(context, CallActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                data = call.details.handle
                putExtra("direction", Constants.CALL_DIRECTION_OUT)

                if (subscriptionId != null) {
                    putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", subscriptionId)
                }
            }
            context.startActivity(intent)
        }
    }
}
