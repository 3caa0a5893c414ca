/*
 * Stands in for the telecom system service: binds the real CallService as telecom does, hands it
 * an in-call adapter and adds and updates calls through its binder (IInCallService); the adapter
 * records what the app asks of the calls (answer, reject, hold, disconnect, mute, audio route) and,
 * as telecom does, reports the new audio state back. A call that telecom updates to DISCONNECTED
 * is removed, as on a phone.
 */
package cz.belsator.caller.stubs

import android.content.Intent
import android.net.Uri
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.ParcelableCall
import com.android.internal.telecom.IInCallAdapter
import com.android.internal.telecom.IInCallService
import cz.belsator.caller.feature_call.service.CallService
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

class Telecom {
    val service: CallService = Robolectric.setupService(CallService::class.java)

    /** What the app asked telecom to do, e.g. "answerCall 1". */
    val requests = CopyOnWriteArrayList<String>()

    private val binder = IInCallService.Stub.asInterface(service.onBind(Intent(InCallService.SERVICE_INTERFACE)))

    /**
     * Routes are fixed to earpiece and speaker; real telecom adds Bluetooth or headset routes when
     * they are connected.
     */
    private var audio = CallAudioState(false, CallAudioState.ROUTE_EARPIECE, CallAudioState.ROUTE_EARPIECE or CallAudioState.ROUTE_SPEAKER)

    init {
        val adapter = Proxy.newProxyInstance(IInCallAdapter::class.java.classLoader, arrayOf(IInCallAdapter::class.java)) { _, method, args ->
            requests += listOf(method.name, args?.firstOrNull()).joinToString(" ")
            // Only mute and setAudioRoute get a reply; answer, reject, hold and disconnect leave
            // the call's state unchanged, whereas real telecom updates it.
            when (method.name) {
                "mute" -> audio = CallAudioState(args[0] as Boolean, audio.route, audio.supportedRouteMask)
                "setAudioRoute" -> audio = CallAudioState(audio.isMuted, args[0] as Int, audio.supportedRouteMask)
                else -> return@newProxyInstance null
            }
            binder.onCallAudioStateChanged(audio)
            null
        }
        binder.setInCallAdapter(adapter as IInCallAdapter)
        ShadowLooper.idleMainLooper()
    }

    private fun parcelable(id: String, number: String?, state: Int, direction: Int): ParcelableCall =
        ParcelableCall.ParcelableCallBuilder()
            .setId(id)
            .setState(state)
            .setHandle(number?.let { Uri.fromParts("tel", it, null) })
            .setCallDirection(direction)
            .setChildCallIds(emptyList())
            .setConferenceableCallIds(emptyList())
            .setCannedSmsResponses(emptyList())
            .createParcelableCall()

    fun add(id: String, number: String?, state: Int, direction: Int = Call.Details.DIRECTION_INCOMING) {
        binder.addCall(parcelable(id, number, state, direction))
        ShadowLooper.idleMainLooper()
    }

    fun update(id: String, number: String, state: Int, direction: Int = Call.Details.DIRECTION_INCOMING) {
        binder.updateCall(parcelable(id, number, state, direction))
        ShadowLooper.idleMainLooper()
    }
}
