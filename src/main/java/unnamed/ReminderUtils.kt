package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.app.NotificationManagerCompat
import com.obdavex.mva.core.preferences.PreferenceHelper

/** Quest reminders: the saved on/off state and the notification permission they need. */
object ReminderUtils {

    fun setQuestReminderEnabled(analyticsHelper: AnalyticsHelper, enabled: Boolean) {
        PreferenceHelper.setQuestReminderActive(enabled)
        analyticsHelper.putValue(enabled, "quest_reminder_enabled")
    }

    /**
     * onGranted runs when notifications may be posted. Otherwise, on API 33+ the permission is
     * asked for (onGranted on grant), and without it the app's notification settings intent goes
     * to onOpenSettings.
     */
    fun requestNotificationPermission(
        activity: ComponentActivity,
        onGranted: () -> Unit,
        onOpenSettings: (Intent) -> Unit,
    ) {
        val settingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        when {
            NotificationManagerCompat.from(activity).areNotificationsEnabled() &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) -> onGranted()

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                var launcher: ActivityResultLauncher<String>? = null
                launcher = activity.activityResultRegistry.register(
                    "quest_reminder_permission",
                    ActivityResultContracts.RequestPermission(),
                ) { granted ->
                    launcher?.unregister()
                    if (granted) onGranted() else onOpenSettings(settingsIntent)
                }
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }

            else -> onOpenSettings(settingsIntent)
        }
    }
}
