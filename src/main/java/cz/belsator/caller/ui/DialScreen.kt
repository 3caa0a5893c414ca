/*
 * Stateless serializable singleton, identified only by its type.
 */
package cz.belsator.caller.ui

import kotlinx.serialization.Serializable

@Serializable
object DialScreen
