/*
 * Holds callbacks for password input, login, successful login and clearing navigation.
 */
package cz.belsator.caller.feature_login.ui.action

data class LoginAction(

    val onPasswordChanged: (String) -> Unit,
    val onLoginClicked: () -> Unit,
    val onLoginSuccessful: () -> Unit,
    val onClearNavigation: () -> Unit
)
