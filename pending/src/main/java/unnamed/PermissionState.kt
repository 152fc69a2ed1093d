/*
 * Keeps a runtime permission's status in Compose state, so composables that read status recompose
 * when it changes. The value is computed once at construction and recomputed only when
 * refreshStatus is called. The launcher slot is held here but never used by this code.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionState(
    val permission: String,
    val context: Context,
    val activity: Activity,
) {

    /**
     * The initializer calls currentStatus, so context and activity are read during construction.
     */
    val state: MutableState<PermissionStatus> = mutableStateOf(currentStatus())

    var launcher: ActivityResultLauncher<String>? = null

    /**
     * The current status of [permission].
     */
    val status: PermissionStatus
        get() = state.value

    /**
     * Returns the current status.
     */
    fun currentStatus(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionGranted
        } else {
            // Holds whether a rationale should be shown. Android returns false both before the
            // first request and after the user picks "don't ask again".
            PermissionDenied(
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            )
        }

    /**
     * Refreshes the [status] of the permission. This does not launch permission flows.
     */
    fun refreshStatus() {
        state.value = currentStatus()
    }
}
