/*
 * Renders the contacts screen in Jetpack Compose. Without contact permission it shows a centred
 * prompt whose button calls the supplied requestPermission callback. With permission it shows a
 * lazily built list: a fixed row that opens the system's new-contact editor, then one ContactItem
 * per entry of uiState.contacts. Each item's click builds a lookup URI from the contact's id and
 * lookupKey and starts a view activity for it, so ContactItem only lays out the row and forwards
 * its click. Nothing is stored here; the screen is redrawn from the uiState and permission flag
 * passed in.
 */
package cz.belsator.caller.ui.screen

import android.content.Intent
import android.provider.ContactsContract
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.belsator.caller.R
import cz.belsator.caller.viewmodel.ContactsViewModel

@Composable
fun ContactList(
    uiState: ContactsViewModel.UiState,
    contactPermissionsGranted: Boolean,
    requestPermission: () -> Unit
) {
    // This flag alone picks the branch, so when the caller flips it, recomposition swaps the
    // prompt for the list.
    if (!contactPermissionsGranted) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Pro zobrazení kontaktů je zapotřebí povolit aplikaci přístup.", textAlign = TextAlign.Center)
            // The button only invokes the caller's lambda; requesting the permission and updating
            // contactPermissionsGranted happen outside this function.
            Button(onClick = requestPermission) {
                Text(text = "Povolit kontakty")
            }
        }
    } else {
        // Read once per composition and captured by the click lambdas below, which need a Context
        // to start activities.
        val context = LocalContext.current
        LazyColumn(Modifier.fillMaxWidth()) {
            // A single header item ahead of the contacts, so it scrolls with them and still shows
            // when the contact list is empty.
            item {
                // Padding comes before border and clickable, so the circular outline and the tap
                // area both sit 12dp inside the list's edge.
                Row(
                    modifier = Modifier
                        .padding(12.dp)
                        .fillMaxWidth()
                        .border(1.dp, Color.LightGray, CircleShape)
                        .clickable {
                            context.startActivity(
                                Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                            )
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The first padding leaves a 12dp gap before the text; the padding after the
                    // background adds 8dp inside the clipped circle around the icon.
                    Image(
                        painter = painterResource(id = R.drawable.ic_baseline_person_add_alt_1_24),
                        contentDescription = "Vytvořit nový kontakt",
                        modifier = Modifier
                            .padding(0.dp, 0.dp, 12.dp, 0.dp)
                            .clip(CircleShape)
                            .background(Color.Transparent)
                            .padding(8.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                    )
                    Text(
                        text = "Vytvořit nový kontakt",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp
                    )
                }
            }
            // The index is ignored, and no key is given, so list items are tracked by position.
            itemsIndexed(uiState.contacts) { _, contact ->
                ContactItem(contact) {
                    // The URI is built from both the id and the lookup key, not from the id alone.
                    val uri = ContactsContract.Contacts.getLookupUri(contact.id, contact.lookupKey)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent)
                }
            }
        }
    }
}

@Composable
fun ContactItem(contact: Contact, onClick: () -> Unit) {
    // clickable sits before padding, so taps on the padded margin also trigger onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the icon and read only the
        // name text beside it.
        Icon(
            Icons.Filled.Person, contentDescription = null,
            modifier = Modifier
                .padding(end = 12.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(8.dp)
        )
        Text(text = contact.name, color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp)
    }
}
