/*
 * Reports the app as backgrounded unless a running process with the app's package name has
 * foreground importance. A missing context, service or process list also counts as background.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

object AppBackgroundChecker {

    fun isAppInBackground(): Boolean {
        val context = ContextProvider.getContext() ?: return true
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val processes = activityManager?.runningAppProcesses?.takeIf { it.isNotEmpty() }
        val foregroundProcess = processes?.firstOrNull { processInfo ->
            processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                processInfo.processName == ContextProvider.getContext()!!.packageName
        }
        return foregroundProcess == null
    }

}
