package cz.belsator.caller.feature_login

import kotlinx.serialization.Serializable

/**
 * Serializable route name for the License Lookup screen.
 */
@Serializable // A serializable object used as a route for the License Lookup screen
object LicenseLookUpScreen
