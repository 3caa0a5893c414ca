package cz.belsator.caller.ui.model

import cz.belsator.caller.ui.screen.Contact

/**
 * One row of the last-calls list, with the date and duration already formatted.
 */
data class CallLogItemVo(
    val name: String,
    val phoneNumber: String,
    val date: String,
    val duration: String,
    val type: Int,
    val new: Boolean,
    val contact: Contact? = null,
)
