/*
 * Entry activity that asks to become the default phone app, then asks for the phone, contacts,
 * call log and notification permissions and passes the results to MainViewModel, while the Compose
 * navigation host is shown at once. The role callback always goes on to the permission request, so
 * permissions are asked whether or not the role was granted.
 */
package cz.belsator.caller

import android.Manifest
import android.app.role.RoleManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import cz.belsator.caller.ui.NavigationHost
import cz.belsator.caller.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()

    /**
     * Both launchers are fields so they are registered before the activity starts, as
     * registerForActivityResult requires; this lambda reads permissionsRequest only when it runs,
     * after both fields are set.
     */
    private val roleRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            viewModel.setAsDefaultDialer()
        }
        permissionsRequest.launch(PERMISSIONS)
    }

    private val permissionsRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // A permission missing from the result map counts as denied; the call log and notification
        // answers are not passed on here.
        viewModel.setCallPermissionGranted(it[Manifest.permission.CALL_PHONE] == true)
        viewModel.setPhonePermissionGranted(it[Manifest.permission.READ_PHONE_STATE] == true)
        viewModel.setContactsPermissionGranted(it[Manifest.permission.READ_CONTACTS] == true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app handles calls only as the default phone app; the permissions are asked after
        // the role.
        val roleManager = getSystemService(RoleManager::class.java)
        if (roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
            viewModel.setAsDefaultDialer()
            permissionsRequest.launch(PERMISSIONS)
        } else {
            roleRequest.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER))
        }
        setContent { NavigationHost() }
    }

    companion object {
        private val PERMISSIONS = arrayOf(
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.POST_NOTIFICATIONS,
        )
    }
}
