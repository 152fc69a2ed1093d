package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue

/**
 * The derived values recompute only when snapshot state read in their blocks changes. With an
 * empty list, anyGranted is false and allGranted is true.
 */
class PermissionsState(private val mutablePermissions: MutableList<PermissionState>) {
    /**
     * Returns the list of the [PermissionState].
     */
    val permissions: List<PermissionState> = mutablePermissions

    /**
     * Whether any of the [permissions] are granted.
     */
    val anyGranted by derivedStateOf {
        permissions.any { it.status == PermissionStatus.Granted }
    }

    /**
     * Whether all [permissions] are granted.
     */
    val allGranted by derivedStateOf {
        permissions.all { it.status == PermissionStatus.Granted }
    }

    /**
     * Whether to show a rationale for any of the [permissions].
     */
    val shouldShowRationale by derivedStateOf {
        permissions.any {
            it.status.shouldShowRationale
        }
    }

    /**
     * @return Whether all the [permissions] are granted.
     */
    fun isAllGranted() = allGranted

    internal var launcher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Send a request for all the [permissions].
     */
    fun launchPermissionRequest() {
        // Throws IllegalStateException if called before a launcher is attached.
        check(launcher != null) {
            "ActivityResultLauncher cannot be null"
        }
        // Requests every permission in one launch, including ones already granted.
        launcher!!.launch(permissions.map { it.permission }.toTypedArray())
    }
}
