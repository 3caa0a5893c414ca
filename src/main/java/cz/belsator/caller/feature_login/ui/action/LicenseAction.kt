/*
 * Holds callbacks for license input, submit, moving to auth and clearing navigation.
 */
package cz.belsator.caller.feature_login.ui.action

data class LicenseAction(
    val onLicenseNumberChanged: (String) -> Unit,
    val onSubmitClicked: () -> Unit,
    val onNavToAuth: () -> Unit,
    val onClearNavigation: () -> Unit,
)
