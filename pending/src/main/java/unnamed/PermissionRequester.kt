/*
 * Requests runtime permissions for the FragmentActivity behind a view, using rationale and
 * settings strings. The two convenience methods load those strings and delegate to
 * requestPermissions. That method splits the permissions into normal and special sets and
 * configures an sve builder with the activity, the sets and three callbacks. It then locks the
 * screen orientation and starts a series of e3h tasks on that builder. hasPermissions only checks
 * the current grant state and requests nothing.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Environment
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import java.util.LinkedHashSet

class PermissionRequester() {

    /**
     * Only WRITE_EXTERNAL_STORAGE is requested, and a denial has no effect because the denied
     * callback is empty.
     */
    fun requestStoragePermission(view: View, onPermissionGranted: () -> Unit) {
        val onPermissionDenied: () -> Unit = {}

        // In Android 10+ if external storage isn't legacy, it can be written using scoped storage w/o
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            !Environment.isExternalStorageLegacy()
        ) {
            onPermissionGranted()
            return
        }

        val permissionRationaleTitle = view.context.getString(2132020073)
        val permissionRationaleMessage = view.context.getString(2132020072)
        val permissionSettingMessage = view.context.getString(2132020071)
        requestPermissions(
            view = view,
            permissionRationaleTitle,
            permissionRationaleMessage,
            permissionSettingMessage,
            permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            onPermissionDenied,
            onPermissionGranted
        )
    }

    /**
     * Works like requestStoragePermission but for any permission list and with a caller-supplied
     * denied callback. It never takes the scoped-storage shortcut.
     */
    fun requestPermissionsWithStorageRationale(
        view: View,
        permissions: List<String>,
        onPermissionDenied: () -> Unit,
        onPermissionGranted: () -> Unit
    ) {
        val permissionRationaleTitle = view.context.getString(2132020073)
        val permissionRationaleMessage = view.context.getString(2132020072)
        val permissionSettingMessage = view.context.getString(2132020071)
        requestPermissions(
            view = view,
            permissionRationaleTitle,
            permissionRationaleMessage,
            permissionSettingMessage,
            permissions,
            onPermissionDenied = onPermissionDenied,
            onPermissionGranted = onPermissionGranted
        )
    }

    fun requestPermissions(
        view: View,
        permissionRationaleTitle: String,
        permissionRationaleMessage: String,
        permissionSettingMessage: String,
        permissions: List<String>,
        onPermissionDenied: () -> Unit,
        onPermissionGranted: () -> Unit
    ) {
        // Walks down the ContextWrapper chain until it finds a FragmentActivity. If none is found,
        // the method returns without calling either callback.
        var context = view.context
        var activity: FragmentActivity? = null
        while (context is ContextWrapper) {
            if (context is FragmentActivity) {
                activity = context
                break
            }
            context = context.getBaseContext()
        }

        if (activity != null) {
            val requestedPermissions = mutableSetOf<String>()
            val specialRequestedPermissions = mutableSetOf<String>()
            val sdkVersion = Build.VERSION.SDK_INT
            val targetSdkVersion = activity.applicationInfo.targetSdkVersion

            for (permission in permissions) {
                // Permissions listed in wve.a go to the special set and all others to the normal
                // set. Both are sets, so duplicates collapse.
                if (wve.a.contains(permission)) {
                    specialRequestedPermissions.add(permission)
                    continue
                }
                requestedPermissions.add(permission)
            }

            // On these API levels the permissions are requested together with the normal ones
            if (specialRequestedPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
                (sdkVersion == Build.VERSION_CODES.Q ||
                    sdkVersion == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R)
            ) {
                specialRequestedPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                requestedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }

            // POST_NOTIFICATIONS moves to the normal set only when both the device and the target
            // SDK are TIRAMISU or higher; otherwise it stays special.
            if (specialRequestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS) &&
                sdkVersion >= Build.VERSION_CODES.TIRAMISU &&
                targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
            ) {
                specialRequestedPermissions.remove(Manifest.permission.POST_NOTIFICATIONS)
                requestedPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }

            val builder = sve()
            // b starts at -1 and is overwritten below with the activity's current requested
            // orientation.
            builder.b = -1
            builder.e = LinkedHashSet<String>()
            builder.f = LinkedHashSet<String>()
            builder.g = LinkedHashSet<String>()
            builder.h = LinkedHashSet<String>()
            builder.i = LinkedHashSet<String>()
            builder.j = LinkedHashSet<String>()
            builder.a = activity
            builder.c = requestedPermissions
            builder.d = specialRequestedPermissions
            // l is built from the rationale strings, m from the settings message, and k from the
            // granted and denied callbacks.
            builder.l = w34(this, view, permissionRationaleTitle, permissionRationaleMessage)
            builder.m = l0(this, view, permissionSettingMessage, false, 11)
            builder.k = ae5(onPermissionGranted, onPermissionDenied, 15)

            // Keep the current orientation while the permissions are requested
            builder.b = builder.a().requestedOrientation
            // The previous request is stored in b before it changes. Portrait is locked to sensor
            // portrait and landscape to sensor landscape; any other orientation leaves the request
            // as it was.
            val orientation = builder.a().resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                builder.a().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                builder.a().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }

            // Each e3h task shares the builder and takes a distinct index from 0 to 7, added in
            // the order 4, 0, 6, 7, 3, 2, 5, 1. If taskList.primary is null, k() is not called and
            // nothing is requested.
            val taskList = MultiPurposeHolder(16, false)
            taskList.addTask(e3h(builder, 4))
            taskList.addTask(e3h(builder, 0))
            taskList.addTask(e3h(builder, 6))
            taskList.addTask(e3h(builder, 7))
            taskList.addTask(e3h(builder, 3))
            taskList.addTask(e3h(builder, 2))
            taskList.addTask(e3h(builder, 5))
            taskList.addTask(e3h(builder, 1))

            (taskList.primary as za1?)?.k()
        }
    }

    companion object {

        /**
         * Returns true if the permissions are granted, false otherwise.
         * If the permission list is empty, return true.
         */
        fun hasPermissions(context: Context, permissions: List<String>): Boolean {
            // find stops at the first permission that is not granted, so later ones are not
            // checked.
            return permissions.find { permission ->
                ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
            } == null
        }
    }
}
