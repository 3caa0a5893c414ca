/*
 * Builds the main call manager screen from a Scaffold: a top bar with the title and license
 * status, a two-item bottom navigation bar, an animated floating action button and the body
 * content. One NavController created here is shared by the bottom bar and the body, so the
 * selected tab and the shown content stay in step. Each change of its current back stack entry
 * replays the button's animation. The top bar shows a login button only while the license is
 * missing or unverified, and forwards taps to the caller.
 */
package cz.belsator.caller.ui.screen

import android.util.Log
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.with
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import cz.belsator.caller.R
import cz.belsator.caller.core_license.domain.model.License
import cz.belsator.caller.viewmodel.CallManagerViewModel

/**
 * Holds no state of its own beyond the navigation controller; license data and every action come
 * from the caller.
 */
@Composable
fun CallManagerScreen(
    uiState: CallManagerViewModel.UiState,
    onFabClick: () -> Unit,
    onNavToSearch: () -> Unit = {},
    onNavToCallHistory: (String) -> Unit = {},
    onLoginButtonClick: () -> Unit,
) {

    // Read here because LocalContext is only available during composition; it is handed to the
    // body builder.
    val context = LocalContext.current

    // Remembered so the same controller survives recomposition; the bar and the body must share it
    // or tab taps would not change the content.
    val bottomNavController = rememberNavController()
    // The initial value covers the first composition, before the flow emits, and may be null until
    // a graph is set.
    val currentRoute by bottomNavController.currentBackStackEntryFlow.collectAsState(
        initial = bottomNavController.currentBackStackEntry
    )

    // The button's scale-out runs for 500 ms, and the scale-in waits 500 ms and then runs for 1000
    // ms, so the old button is gone just as the new one starts growing, ending at 1500 ms. The
    // button and body builders are called during composition, and the lambdas they return become
    // the slot content.
    Scaffold(
        topBar = {
            TopBar(
                licence = uiState.license,
                modifier = Modifier,
                onLoginButtonClick = { onLoginButtonClick() }
            )
        },
        bottomBar = {
            BottomNavigation(bottomNavController)
        },
        floatingActionButton = {
            AnimatedContent(
                targetState = currentRoute,
                transitionSpec = {
                    scaleIn(
                        animationSpec = tween(
                            durationMillis = 1000,
                            delayMillis = 500
                        )
                    ) with
                            scaleOut(
                                animationSpec = tween(durationMillis = 500)
                            )
                },
                content = CallManagerScreenFab(onNavToSearch, onFabClick)
            )
        },
        floatingActionButtonPosition = FabPosition.End,
    ) { padding ->
        Surface(
            modifier = Modifier.padding(padding),
            content = CallManagerScreenContent(
                bottomNavController,
                onNavToCallHistory,
                context
            )
        )
    }
}

/**
 * Draws the title bar. A null or unverified license is shown with placeholder text and a login
 * button; a verified one shows its name and no button.
 */
@Composable
fun TopBar(
    licence: License?,
    modifier: Modifier = Modifier,
    onLoginButtonClick: () -> Unit = {},
) {
    // The 18 dp shadow lifts the bar visually above the scrolling content.
    Surface(
        shadowElevation = 18.dp,
    ) {
        // The fixed 56 dp height keeps the bar stable. SpaceBetween pushes the text column left
        // and the optional button right.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(MaterialTheme.colorScheme.primary)
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            Column() {
                Text(
                    text = "Example Dialer",
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontWeight = FontWeight.Bold,
                )

                // Runs on every recomposition of this column, not only when the license changes.
                Log.e("TAG", "TopBar: $licence")

                // Null and unverified are treated alike; only a verified license exposes its name.
                val name =
                    if (licence == null || !licence.isVerified) {
                        "licence nepřihlášena"
                    } else {
                        licence.name
                    }

                Text(
                    text = name,
                    color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                    letterSpacing = 0.sp,
                )
            }
            // Same condition as the label, so the placeholder text and the button always appear
            // together.
            if (licence == null || !licence.isVerified) {
                Button(
                    onClick = { onLoginButtonClick() },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.onPrimaryContainer,
                        contentColor = MaterialTheme.colorScheme.inversePrimary,
                    ),
                ) {
                    Text(stringResource(R.string.action_login))
                }
            }
        }
    }
}

/**
 * Renders one item per tab and navigates between them on the given controller.
 */
@Composable
fun BottomNavigation(navController: NavController) {
    val items = listOf(
        Screen.LastCalls,
        Screen.Contacts
    )
    NavigationBar {
        // Observing the entry as state recomposes the bar whenever the destination changes, which
        // moves the highlight.
        val navBackStackEntry by navController.currentBackStackEntryAsState()
        val currentDestination = navBackStackEntry?.destination
        // Matching against the destination hierarchy keeps a tab highlighted while a nested
        // destination under its route is shown; a null destination selects nothing.
        items.forEach { screen ->
            NavigationBarItem(
                selected = currentDestination?.hierarchy?.any { it.route == screen.route } == true,
                onClick = {
                    navController.navigate(screen.route) {
                        // Pop up to the start destination of the graph, saving its state
                        popUpTo(navController.graph.findStartDestination().id) {
                            // Together with restoreState, this keeps each tab's back stack.
                            // Leaving a tab and returning restores where it was instead of
                            // starting fresh.
                            saveState = true
                        }
                        // Avoid multiple copies of the same destination when
                        // reselecting the same item
                        launchSingleTop = true
                        // Restore state when reselecting a previously selected item
                        restoreState = true
                    }
                },
                icon = BottomNavigationIcon(screen),
                label = BottomNavigationLabel(screen),
            )
        }
    }
}
