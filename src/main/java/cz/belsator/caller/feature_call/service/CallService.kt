/*
 * Telecom's added and removed callbacks drive three things: the shared CallsHandler map, the call
 * screen with its incoming-call notification, and reports to the licence server sent on a
 * service-wide coroutine scope. Outgoing calls only open the call screen; every other call is
 * reported, opens the screen, and gets a notification while ringing. The scope lives as long as
 * the service and is cancelled in onDestroy, dropping reports still in flight.
 */
package cz.belsator.caller.feature_call.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.telecom.Call
import cz.belsator.caller.Constants
import cz.belsator.caller.core_contacts.data.ContactsRepositoryImpl
import cz.belsator.caller.core_license.domain.repository.LicenseRepository
import cz.belsator.caller.core_ui.R
import cz.belsator.caller.feature_call.ext.retrieveState
import cz.belsator.caller.feature_call.ui.CallActivity
import cz.belsator.caller.network.ApiService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * The InCallService that telecom binds while this app is the default dialer. It keeps the calls in
 * CallsHandler, shows the call screen and reports calls to the licence's server.
 */
@AndroidEntryPoint
class CallService : Hilt_CallService() {

    @Inject
    lateinit var contactsRepository: ContactsRepositoryImpl

    @Inject
    lateinit var licenceRepository: LicenseRepository

    @Inject
    lateinit var httpClient: OkHttpClient

    @Inject
    lateinit var callsHandler: CallsHandler

    /**
     * SupervisorJob keeps one failed report from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // Lets TelecomAdapter reach this service for speaker and mute while it is bound; onDestroy
        // clears it.
        TelecomAdapter.inCallService = this
    }

    override fun onDestroy() {
        TelecomAdapter.inCallService = null
        scope.cancel()
        super.onDestroy()
    }

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        callsHandler.addCall(call)
        // For a tel handle this is the bare number, so tel:123 gives 123; a call with no handle
        // gives an empty string.
        val number = call.details.handle?.schemeSpecificPart ?: ""
        val state = call.retrieveState()
        if (call.details.callDirection == Call.Details.DIRECTION_OUTGOING) {
            startActivity(callScreenIntent(number, Constants.CALL_DIRECTION_OUT))
            return
        }
        // Sends the numeric state as text; this path also takes calls whose direction is unknown.
        report { it.incomingCall(number, state.toString()) }
        if (state == Call.STATE_RINGING) {
            showIncomingCallNotification(number)
        }
        startActivity(callScreenIntent(number, Constants.CALL_DIRECTION_IN))
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        callsHandler.removeCall(call)
        // Id 0 matches the incoming-call notification, so removing any call clears it.
        getSystemService(NotificationManager::class.java).cancel(0)
        report { it.endOfCall(call.retrieveState().toString()) }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service, not from
     * another activity.
     */
    private fun callScreenIntent(number: String, direction: Int) =
        Intent(this, CallActivity::class.java)
            .setData(Uri.fromParts("tel", number, null))
            .putExtra("direction", direction)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    private fun showIncomingCallNotification(number: String) {
        // The request code and the action keep the open and answer intents apart;
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching existing one.
        val open = PendingIntent.getActivity(
            this, 0, callScreenIntent(number, Constants.CALL_DIRECTION_IN),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val answer = PendingIntent.getActivity(
            this, 1, callScreenIntent(number, Constants.CALL_DIRECTION_IN).setAction(Intent.ACTION_ANSWER),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Being ongoing, the notification cannot be swiped away, and its full-screen intent may
        // open the call screen directly.
        val notification = Notification.Builder(this, "channel_incoming_calls")
            .setSmallIcon(R.drawable.ic_baseline_call_24)
            .setContentTitle(contactsRepository.getNameForNumber(number))
            .setContentText("Příchozí hovor")
            .setCategory(Notification.CATEGORY_CALL)
            .setOngoing(true)
            .setContentIntent(open)
            .setFullScreenIntent(open, true)
            .addAction(
                Notification.Action.Builder(
                    Icon.createWithResource(this, R.drawable.ic_baseline_call_24), "Přijmout", answer
                ).build()
            )
            .build()
        getSystemService(NotificationManager::class.java).notify(0, notification)
    }

    /**
     * Sends the request to the server of the stored licence, only while that licence is
     * authenticated.
     */
    private fun report(request: suspend (ApiService) -> Unit) {
        scope.launch {
            try {
                // The licence is read anew for each report, so a change in verification or URL
                // applies to the next call.
                val licence = licenceRepository.getLicence()
                if (!licence.isVerified) return@launch
                // Retrofit rejects a base URL that does not end in a slash; that exception, like
                // any network error, lands in the catch and is only logged.
                val api = Retrofit.Builder()
                    .baseUrl(licence.url)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService::class.java)
                request(api)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
