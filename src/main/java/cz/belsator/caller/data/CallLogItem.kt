/*
 * One call-log entry for display, with an optional matched Contact; dateFormatted is set after
 * construction.
 */
package cz.belsator.caller.data

import cz.belsator.caller.ui.screen.Contact

data class CallLogItem(
    val number: String,
    var name: String,
    val type: Int,
    val date: Long,
    var dateFormatted: String = "",
    val duration: Long,
    val new: Boolean,
    val isRead: Boolean,
    val contact: Contact? = null
)
