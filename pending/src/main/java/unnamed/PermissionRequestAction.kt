/*
 * Checks or starts a request for a special Android permission, chosen by the integer kind. Kinds
 * 0-3 ask the platform whether install-packages, all-files storage, notifications or
 * write-settings access is now allowed. On success they finish the fragment's task; otherwise they
 * pass the permission to the callback's onPermissionsDenied. Kinds 4-6 and the default branch call
 * fragment.d() and, if it returns true, hand fragment.f a new action of the matching check kind.
 * So a start action leads to its check action.
 */
package unnamed

import android.Manifest
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.permissionx.guolindev.request.InvisibleFragment

class PermissionRequestAction(val fragment: InvisibleFragment,
                              val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            TYPE_REQUEST_INSTALL_PACKAGES_PERMISSION -> {
                // Asks the package manager whether this app may install packages from unknown
                // sources; true counts as granted.
                val canInstall = fragment.requireActivity().packageManager.canRequestPackageInstalls()
                if (canInstall) {
                    fragment.task.finish()
                } else {
                    // callback is nullable, so with no callback set a denial is dropped. The cast
                    // throws ClassCastException if the task scope is not a CrashSettings.
                    fragment.pb.callback?.onPermissionsDenied(
                        fragment.task.scope as CrashSettings, listOf(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    )
                }
            }
            TYPE_MANAGE_EXTERNAL_STORAGE_PERMISSION -> {
                // isExternalStorageManager exists only from Android 11 (R). Below that this
                // permission does not apply, so the check counts as granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        fragment.task.finish()
                    } else {
                        fragment.pb.callback?.onPermissionsDenied(
                            fragment.task.scope as CrashSettings, listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        )
                    }
                } else {
                    fragment.task.finish()
                }
            }
            TYPE_POST_NOTIFICATIONS_PERMISSION -> {
                val manager = NotificationManagerCompat.from(
                    fragment.requireContext()
                )
                // This reads the app-wide notification switch, so notifications the user turned
                // off in system settings count as denied.
                val areNotificationsEnabled = manager.areNotificationsEnabled()
                if (areNotificationsEnabled) {
                    fragment.task.finish()
                } else {
                    fragment.pb.callback?.onPermissionsDenied(
                        fragment.task.scope as CrashSettings, listOf(Manifest.permission.POST_NOTIFICATIONS)
                    )
                }
            }
            TYPE_WRITE_SETTINGS_PERMISSION -> {
                val canWriteSettings = Settings.System.canWrite(
                    fragment.requireContext()
                )
                if (canWriteSettings) {
                    fragment.task.finish()
                } else {
                    fragment.pb.callback?.onPermissionsDenied(
                        fragment.task.scope as CrashSettings, listOf(Manifest.permission.WRITE_SETTINGS)
                    )
                }
            }
            TYPE_REQUEST_INSTALL_PACKAGES -> {
                // When fragment.d() returns false nothing is started and no check action is
                // created.
                if (fragment.d()) {
                    fragment.f(PermissionRequestAction(fragment, TYPE_REQUEST_INSTALL_PACKAGES_PERMISSION))
                }
            }
            TYPE_MANAGE_EXTERNAL_STORAGE -> {
                if (fragment.d()) {
                    fragment.f(PermissionRequestAction(fragment, TYPE_MANAGE_EXTERNAL_STORAGE_PERMISSION))
                }
            }
            TYPE_POST_NOTIFICATIONS -> {
                if (fragment.d()) {
                    fragment.f(PermissionRequestAction(fragment, TYPE_POST_NOTIFICATIONS_PERMISSION))
                }
            }
            TYPE_FRAGMENT_CALLBACK -> fragment.e()
            // any other kind requests the write settings permission
            else -> {
                // For example kind 8 or -1 lands here and starts a write-settings request, not an
                // error.
                if (fragment.d()) {
                    fragment.f(PermissionRequestAction(fragment, TYPE_WRITE_SETTINGS_PERMISSION))
                }
            }
        }
    }

    companion object {
        // 0-3 check the outcome of a special permission request, 4-6 and the default branch start one
        private const val TYPE_REQUEST_INSTALL_PACKAGES_PERMISSION = 0
        private const val TYPE_MANAGE_EXTERNAL_STORAGE_PERMISSION = 1
        private const val TYPE_POST_NOTIFICATIONS_PERMISSION = 2
        private const val TYPE_WRITE_SETTINGS_PERMISSION = 3
        private const val TYPE_REQUEST_INSTALL_PACKAGES = 4
        private const val TYPE_MANAGE_EXTERNAL_STORAGE = 5
        private const val TYPE_POST_NOTIFICATIONS = 6
        /**
         * Kind 7 neither checks nor starts a permission; it only calls fragment.e().
         */
        private const val TYPE_FRAGMENT_CALLBACK = 7
    }

}
