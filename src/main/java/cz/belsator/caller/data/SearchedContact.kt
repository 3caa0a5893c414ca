/*
 * One search hit: a name, a number and an optional lookup Uri.
 */
package cz.belsator.caller.data

import android.net.Uri

data class SearchedContact(
    val name: String,
    val number: String,
    var lookupUri: Uri? = null,
)
