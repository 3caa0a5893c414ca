/*
 * Serializable singleton without properties, encoded as an empty object.
 */
package cz.belsator.caller.ui

import kotlinx.serialization.Serializable

@Serializable
object SearchScreen
