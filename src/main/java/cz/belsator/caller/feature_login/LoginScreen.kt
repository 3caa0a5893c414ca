package cz.belsator.caller.feature_login

import kotlinx.serialization.Serializable

/**
 * Serializable route name for the Login screen.
 */
@Serializable // A serializable object used as a route for the Login screen
object LoginScreen
