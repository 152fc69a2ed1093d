/*
 * Runs the follow-up once the user answers a background-permission request: type 0 handles
 * background location and any other type handles background body sensors. A grant records the
 * permission as granted and restarts the fragment's task. A refusal hands the permission to at
 * most one callback, chosen by whether a rationale may be shown, and restarts the task itself
 * unless a callback took over and a dialog was shown.
 */
package unnamed

import android.Manifest
import com.permissionx.guolindev.request.InvisibleFragment

/**
 * Implements Function0 so an instance can be passed wherever a () -> Unit callback is expected;
 * granted selects the grant path.
 */
class BackgroundPermissionLambda(
    private val granted: Boolean,
    private val fragment: InvisibleFragment,
    private val type: Int,
) : kotlin.Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                if (granted) {
                    // Moves the permission into normalPermissions and out of deniedPermissions and
                    // explainedPermissions before the task restarts.
                    fragment.pb.normalPermissions += Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    fragment.pb.deniedPermissions -= Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    fragment.pb.explainedPermissions -= Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    fragment.task.start()
                } else {
                    val shouldShowRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    with(fragment.pb) {
                        val handled = when {
                            // Only one callback can fire: permissionCallback when the system would
                            // show a rationale, multiplexedCallback when it would not; if the
                            // matching one is null, nothing is shown and handled is false.
                            permissionCallback != null && shouldShowRationale -> {
                                permissionCallback!!.request(fragment.task.granted, arrayListOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                                true
                            }
                            multiplexedCallback != null && !shouldShowRationale -> {
                                multiplexedCallback!!.showSnackbar(fragment.task.denied, arrayListOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                                true
                            }
                            else -> false
                        }
                        // The task advances unless a callback took the request and showed its
                        // dialog; the dialog's answer advances it then.
                        if (!handled || !showDialogCalled) fragment.task.start()
                    }
                }
            }
            else -> {
                if (granted) {
                    fragment.pb.normalPermissions += Manifest.permission.BODY_SENSORS_BACKGROUND
                    fragment.pb.deniedPermissions -= Manifest.permission.BODY_SENSORS_BACKGROUND
                    fragment.pb.explainedPermissions -= Manifest.permission.BODY_SENSORS_BACKGROUND
                    fragment.task.start()
                } else {
                    // Same refusal flow as the background location branch, applied to background
                    // body sensors.
                    val shouldShowRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.BODY_SENSORS_BACKGROUND)
                    with(fragment.pb) {
                        val handled = when {
                            permissionCallback != null && shouldShowRationale -> {
                                permissionCallback!!.request(fragment.task.granted, arrayListOf(Manifest.permission.BODY_SENSORS_BACKGROUND))
                                true
                            }
                            multiplexedCallback != null && !shouldShowRationale -> {
                                multiplexedCallback!!.showSnackbar(fragment.task.denied, arrayListOf(Manifest.permission.BODY_SENSORS_BACKGROUND))
                                true
                            }
                            else -> false
                        }
                        if (!handled || !showDialogCalled) fragment.task.start()
                    }
                }
            }
        }
    }
}
