/*
 * Returns a value chosen by the type fixed at construction: the cache directory, the result of
 * openAccount, openNews or starting AccountActivity, a Compose state saying whether notifications
 * may be posted, or whether the app's process is out of the foreground. Each invoke recomputes the
 * value.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import com.obdavex.mva.core.ui.openAccount
import com.obdavex.mva.core.ui.openNews
import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity

/**
 * Produces a context-dependent value selected by [type].
 */
class ContextLazyValue(
    private val context: Context,
    private val type: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> {
            // Throws instead of returning null; mkdirs leaves an existing directory untouched.
            val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
            cacheDir.mkdirs()
            cacheDir
        }
        1 -> context.openAccount()
        2 -> context.openNews()
        // Below Android 13 (TIRAMISU) notifications need no runtime permission, so the state
        // starts as true there.
        3 -> mutableStateOf(
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                CommonUtils.hasAllPermissions(context, arrayOf("android.permission.POST_NOTIFICATIONS"))
        )
        4 -> AccountActivity.startAccountActivity(context)
        else -> {
            // Stays true when the activity manager or its process list is unavailable or empty. It
            // becomes false only if a process named like this package reports foreground
            // importance.
            var isBackground = true
            (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?.let { activityManager ->
                    val appProcesses = activityManager.runningAppProcesses
                    if (!appProcesses.isNullOrEmpty()) {
                        isBackground = appProcesses.all {
                            it.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                                it.processName != context.packageName
                        }
                    }
                }
            isBackground
        }
    }
}
