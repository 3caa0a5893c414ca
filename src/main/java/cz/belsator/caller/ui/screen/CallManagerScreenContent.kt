/*
 * Builds the main screen's tab pieces as composable lambdas: a bottom navigation icon and label
 * per Screen, a floating action button picked by the current tab's route, and a nested NavHost
 * holding the tabs. The FAB and the content agree only through the route strings of Screen.
 * Call-log actions leave the app as system intents started on the given Context. The contacts tab
 * keeps its own permission state and creates ContactsViewModel only once READ_CONTACTS is held.
 */
package cz.belsator.caller.ui.screen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import cz.belsator.caller.ContactsPermissionRequest
import cz.belsator.caller.R
import cz.belsator.caller.viewmodel.ContactsViewModel
import cz.belsator.caller.viewmodel.LastCallsViewModel

/**
 * The tabs of the main screen.
 */
sealed class Screen(val route: String, @StringRes val label: Int, val icon: ImageVector) {
    /**
     * Each route string is both a destination of the nested NavHost and the value the FAB compares
     * the current entry with.
     */
    data object LastCalls : Screen("last_calls", R.string.last_calls_title, Icons.Filled.List)
    data object Contacts : Screen("contacts", R.string.contacts_label, Icons.Filled.Person)
}

/**
 * The icon's contentDescription is null, leaving the label text to describe the tab.
 */
fun BottomNavigationIcon(screen: Screen): @Composable () -> Unit = {
    Icon(screen.icon, contentDescription = null)
}

fun BottomNavigationLabel(screen: Screen): @Composable () -> Unit = {
    Text(stringResource(screen.label))
}

/**
 * The FAB of the shown tab: the dial pad on the last calls, the search on the contacts.
 */
fun CallManagerScreenFab(
    onNavToSearch: () -> Unit,
    onFabClick: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry?) -> Unit = { entry ->
    if (entry?.destination?.route == Screen.Contacts.route) {
        FloatingActionButton(onClick = onNavToSearch) {
            Icon(painterResource(R.drawable.ic_baseline_search_24), contentDescription = "Hledat")
        }
    } else {
        // Any other route, a null entry included, gets the dial pad button, so the LastCalls start
        // destination shows it before the nested graph reports a destination.
        FloatingActionButton(onClick = onFabClick) {
            Icon(painterResource(R.drawable.ic_baseline_dialpad_24), contentDescription = "Číselník")
        }
    }
}

/**
 * The tabs' content: the call log and the contacts.
 */
fun CallManagerScreenContent(
    navController: NavHostController,
    onNavToCallHistory: (String) -> Unit,
    context: Context,
): @Composable () -> Unit = {
    NavHost(navController, startDestination = Screen.LastCalls.route) {
        // Each tab's view model is scoped to its own nested back stack entry.
        composable(Screen.LastCalls.route) {
            val viewModel: LastCallsViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // ACTION_CALL starts the call at once with a tel: URI, SENDTO with smsto: opens
            // messaging, and INSERT with the PHONE extra opens a new contact prefilled with the
            // number; the contact detail uses a lookup URI built from the id and lookup key.
            LastCallsScreen(
                uiState = uiState,
                onCallHistoryClick = onNavToCallHistory,
                onReloadLastCalls = viewModel::loadCallsLog,
                onContactDetailClick = { contactId, lookupKey ->
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.getLookupUri(contactId, lookupKey))
                    )
                },
                onCallClick = { context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$it"))) },
                onSmsClick = { context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$it"))) },
                onSaveNumberClick = {
                    context.startActivity(
                        Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                            .putExtra(ContactsContract.Intents.Insert.PHONE, it)
                    )
                },
            )
        }
        composable(Screen.Contacts.route) {
            // Seeded from the current permission and remembered for this destination's
            // composition, it changes only through the launcher result below.
            var granted by remember {
                mutableStateOf(context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)
            }
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // A result map without READ_CONTACTS yields null, which is not true, so the tab
                // stays in its locked state.
                granted = it[Manifest.permission.READ_CONTACTS] == true
            }
            // Keyed on the launcher, so the request object is rebuilt only when the launcher
            // instance changes.
            val request = remember(launcher) { ContactsPermissionRequest(launcher::launch) }
            if (granted) {
                // The view model is created only after the grant, so contacts are never queried
                // without permission.
                val viewModel: ContactsViewModel = hiltViewModel()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                ContactList(uiState, true, request)
            } else {
                // Without permission, an empty default UiState is shown, and false tells
                // ContactList that the permission is missing, so it offers the request.
                ContactList(ContactsViewModel.UiState(), false, request)
            }
        }
    }
}
