/*
 * Serializable value holding an optional phone number, null by default.
 */
package cz.belsator.caller.feature_call.ui

import kotlinx.serialization.Serializable

@Serializable
data class CallScreen(val phoneNumber: String? = null)
