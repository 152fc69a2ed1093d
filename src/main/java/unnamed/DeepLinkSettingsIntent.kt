package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Opens this app's notification settings. */
fun Context.createDeepLinkSettingsIntent(): Intent =
    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
