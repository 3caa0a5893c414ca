/*
 * Supplies the call manager destination's content as a function object that the navigation host
 * calls with its animation scope, back stack entry, composer and change flags. Each call remembers
 * a contacts-permission request and passes it to CallManagerScreen. The screen also receives the
 * view model, the permission flag, the controller and a BackAction built on that controller.
 */
package cz.belsator.caller

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cz.belsator.caller.ui.screen.CallManagerScreen
import cz.belsator.caller.viewmodel.MainViewModel

/**
 * Navigation destination content showing [CallManagerScreen]. The contacts permission request
 * is remembered and only recreated when [requestPermissions] changes.
 */
class CallManagerRoute(
  private val viewModel: MainViewModel,
  private val contactsPermissionGranted: Boolean,
  private val navController: NavHostController,
  private val requestPermissions: (Array<String>) -> Unit,
  private val dirty: Int,
) : (AnimatedVisibilityScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(
    scope: AnimatedVisibilityScope,
    entry: NavBackStackEntry,
    composer: Composer,
    changed: Int,
  ) {
    // The trace start pairs with traceEventEnd at the end of invoke, and both run only while a
    // trace is being recorded.
    if (isTraceInProgress()) {
      traceEventStart(
        -488766103,
        changed,
        -1,
        "cz.belsator.caller.Main.<anonymous>.<anonymous> (MainActivity.kt:227)",
      )
    }
    val viewModel = viewModel
    val granted = contactsPermissionGranted
    val controller = navController
    composer.startReplaceableGroup(1157296644)
    sourceInformation(
      composer,
      "C(remember)P(1):Composables.kt#9igjgp",
    )
    val contactsPermissionRequest = requestPermissions
    // Together with the Empty check below, this creates the request on first composition and
    // rebuilds it only when a different callback arrives; otherwise the same object is reused
    // across recompositions.
    val invalid = composer.changed(contactsPermissionRequest)
    var permissionRequest =
      composer.rememberedValue()
    if (invalid || permissionRequest == Composer.Empty) {
      permissionRequest = ContactsPermissionRequest(
        contactsPermissionRequest,
      )
      composer.updateRememberedValue(
        permissionRequest,
      )
    }
    composer.endReplaceableGroup()
    // The flags come from dirty: for dirty 7168, 7168 shr 6 = 112, 112 and 112 = 112, and 112 or
    // 4104 = 4216.
    CallManagerScreen(
      viewModel,
      granted,
      BackAction(controller),
      controller,
      permissionRequest as kotlin.jvm.functions.Function0<Unit>,
      composer,
      dirty shr 6 and 112 or 4104,
      0,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
