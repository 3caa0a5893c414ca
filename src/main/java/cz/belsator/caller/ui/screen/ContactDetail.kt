/*
 * Shows a contact's name as one line of themed text in a padded row. ContactDetail takes the same
 * contact but draws nothing.
 */
package cz.belsator.caller.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ContactDetail(contact: Contact) {
}

@Composable
fun ContactDetailView(contact: Contact) {
    // Start arrangement and top alignment place the name in the upper-left corner, inset 8 dp on
    // every side.
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = contact.name,
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
