/*
 * Fieldless serializable object, so every use serializes identically.
 */
package cz.belsator.caller.ui

import kotlinx.serialization.Serializable

@Serializable
object MainScreen
