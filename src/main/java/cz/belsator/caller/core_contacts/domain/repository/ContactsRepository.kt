/*
 * Contract for turning a phone number into a displayable caller name.
 */
package cz.belsator.caller.core_contacts.domain.repository

interface ContactsRepository {
    fun getNameForNumber(number: String): String
}
