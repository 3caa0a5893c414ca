package cz.belsator.caller.ui.screen

/**
 * A contact of the phone's contacts provider: its row id, lookup key and display name.
 */
data class Contact(
    val id: Long,
    val lookupKey: String,
    val name: String,
)
