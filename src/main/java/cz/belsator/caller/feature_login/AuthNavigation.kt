package cz.belsator.caller.feature_login

import kotlinx.serialization.Serializable

/**
 * Serializable route name for the Authentication Navigation graph.
 */
@Serializable // A serializable object used as a route for the authentication navigation graph
object AuthNavigation
