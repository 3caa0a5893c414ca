/*
 * Serializable data class holding one number string, compared by value.
 */
package cz.belsator.caller.ui

import kotlinx.serialization.Serializable

@Serializable
data class ContactHistory(val number: String)
