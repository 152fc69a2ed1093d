/*
 * Launches the permission request when invoked, unless the idle check is skipped or permission is
 * already granted.
 */
package unnamed

import androidx.compose.runtime.MutableState

class IdleCheckLambda(
  val shouldSkipIdleCheck: Boolean,
  val permissionsState: PermissionsState,
  val isGranted: MutableState<Boolean>
) {
  fun invoke() {
    if (!shouldSkipIdleCheck && !isGranted.value) {
      permissionsState.launchPermissionRequest()
    }
  }
}
