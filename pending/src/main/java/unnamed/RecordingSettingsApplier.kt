package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

// Apply recording settings based on the current mode
class RecordingSettingsApplier(
    private val enabled: Boolean,
    private val mode: Int,
) : ModelLoaderFactory {
    /**
     * Mode 0 sets auto screen recording, mode 1 sets screenshots by media projection, and every
     * other mode value sets whether a screenshot is required.
     */
    override fun applyRecordingSettings() {
        when (mode) { // Based on the mode, apply recording settings
            0 -> { // AUTO_SCREEN_RECORDING
                BugReportingApi.getInstance()
                // Mode 0 only takes effect when bug reporting is enabled; otherwise nothing is
                // stored.
                if (BugReportingApi.isEnabled()) {
                    FlowUtils.debug("BELMETOR-BR", "setAutoScreenRecordingEnabled: $enabled")
                    FlowUtils.debug("BELMETOR-BR", "setAutoScreenRecordingEnabled: $enabled")
                    setAutoScreenRecordingEnabled(enabled)
                }
            }

            1 -> { // SCREENSHOT_BY_MEDIA_PROJECTION
                FlowUtils.debug("BELMETOR-BR", "setScreenshotByMediaProjectionEnabled: $enabled")
                setScreenshotByMediaProjectionEnabled(enabled)
            }

            else -> { // SCREENSHOT_REQUIRED
                FlowUtils.debug("BELMETOR-BR", "setScreenshotRequired: $enabled")
                setScreenshotRequired(enabled)
            }
        }
    }

    /**
     * Sets whether the initial screenshot is taken through media projection.
     * On API 34 and above a missing FOREGROUND_SERVICE_MEDIA_PROJECTION permission only causes a warning.
     *
     * @param enable whether the screenshot should be created by media projection
     */
    private fun setScreenshotByMediaProjectionEnabled(enable: Boolean) {
        val context = ContextProvider.getContext()
        // The permission check runs only when enabling with a context. Disabling is never blocked.
        if (context != null && enable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (!hasForegroundServiceMediaProjectionPermission(context)) {
                    FlowUtils.warning(
                        "BELMETOR-BR",
                        "Initial screenshot won't be displayed in your bug reports as FOREGROUND_SERVICE_MEDIA_PROJECTION permission is missing from the app's manifest file.",
                    )
                }
            }
        }
        // The value is stored even when the permission is missing. The warning above is the only
        // consequence.
        BugReportingApi.getSettingsManager()
        BugReportingSettings.getInstance().screenshotByMediaProjectionEnabled = enable
    }

    /**
     * Sets whether bug reports are created automatically with screen recordings.
     * On API 34 and above the setting is not applied without the FOREGROUND_SERVICE_MEDIA_PROJECTION permission.
     *
     * @param enable whether to capture screen recording for bug reports.
     */
    private fun setAutoScreenRecordingEnabled(enable: Boolean) {
        val context = ContextProvider.getContext()
        // On API 34 and above without the permission, this returns before anything is stored, so
        // the previous setting stays.
        if (context != null && enable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !hasForegroundServiceMediaProjectionPermission(
                    context,
                )
            ) {
                FlowUtils.warning(
                    "BELMETOR-BR",
                    "Please make sure to add FOREGROUND_SERVICE_MEDIA_PROJECTION to your manifest file before enabling auto screen recording.",
                )
                return
            }
        }
        // A write happens only when disabling or when the setting is currently off. Enabling twice
        // therefore shows the permission prompt once.
        if (!enable || !StringUtils4.getInstance().autoScreenRecordingEnabled) {
            StringUtils4.getInstance().autoScreenRecordingEnabled = enable
            if (enable) {
                StateHolder.getInstance()
                StateHolder.showPermissionPrompt()
            }
        }
    }

    private fun setScreenshotRequired(required: Boolean) {
        BugReportingApi.getInstance()
        val settings = ScreenshotSettings.getInstance()
        // A null settings instance makes this call a no-op.
        if (settings != null) {
            settings.screenshotRequired = required
        }
    }

    /**
     * This checks that the permission is declared in the manifest, not that it is granted. A null
     * package manager or a null permission list gives false.
     */
    private fun hasForegroundServiceMediaProjectionPermission(context: Context): Boolean {
        val packageManager: PackageManager? = context.packageManager
        val pm = packageManager?.getPackageInfo(
            context.packageName,
            PackageManager.GET_PERMISSIONS,
        )
        if (pm?.requestedPermissions != null) {
            for (permission in pm.requestedPermissions) {
                if (permission
                    == "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION"
                ) {
                    return true
                }
            }
        }
        return false
    }
}
