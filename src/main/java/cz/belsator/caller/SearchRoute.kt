/*
 * Supplies the contact search destination's content as a function object for the navigation host.
 * Each call reuses or creates a remembered SearchPermissionRequest that wraps the permission
 * callback, then passes it with the contacts-permission flag to SearchContact. The animation scope
 * and back stack entry are ignored.
 */
package cz.belsator.caller

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import cz.belsator.caller.ui.screen.SearchContact

/**
 * Navigation destination content showing [SearchContact]. The contacts permission request is
 * remembered in a [cz.belsator.caller.SearchPermissionRequest] and only recreated when
 * [requestPermissions] changes.
 */
class SearchRoute(
  private val contactsPermissionGranted: Boolean,
  private val requestPermissions: (Array<String>) -> Unit,
  private val dirty: Int,
) : (AnimatedVisibilityScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(
    scope: AnimatedVisibilityScope,
    entry: NavBackStackEntry,
    composer: Composer,
    changed: Int,
  ) {
    // Tracing runs only while a trace is recorded; the matching end call comes after
    // SearchContact.
    if (isTraceInProgress()) {
      traceEventStart(
        1789901409,
        changed,
        -1,
        "cz.belsator.caller.Main.<anonymous>.<anonymous> (MainActivity.kt:264)",
      )
    }
    val granted = contactsPermissionGranted
    composer.startReplaceableGroup(1157296644)
    sourceInformation(
      composer,
      "C(remember)P(1):Composables.kt#9igjgp",
    )
    val contactsPermissionRequest = requestPermissions
    // A changed callback invalidates the stored request, and on first composition rememberedValue
    // returns Composer.Empty, so a new request is created in either case.
    val invalid = composer.changed(contactsPermissionRequest)
    var permissionRequest =
      composer.rememberedValue()
    if (invalid || permissionRequest == Composer.Empty) {
      permissionRequest = SearchPermissionRequest(
        contactsPermissionRequest,
      )
      composer.updateRememberedValue(
        permissionRequest,
      )
    }
    composer.endReplaceableGroup()
    // The flags passed on are dirty shr 9 and 14: for dirty 1536, 1536 shr 9 = 3, and 3 and 14 =
    // 2.
    SearchContact(
      granted,
      permissionRequest as kotlin.jvm.functions.Function0<Unit>,
      composer,
      dirty shr 9 and 14,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
