package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatDelegate

/**
 * Runs one of several small tasks chosen by [taskId]: 0 hands [context] to
 * AppCompatDelegate, 1 reacts to a network state change, anything else passes
 * data built from [context] on.
 */
class StartupTask2(
  @JvmField val context: Context?,
  @JvmField val taskId: Int,
) : Runnable {
  override fun run() {
    // Only task 1 handles a null context by logging; ids other than 0 and 1 throw on it via !!.
    when (taskId) {
      0 -> AppCompatDelegate.b(context)
      1 -> {
        SdkLogger.logDebug("BELMETOR-Core", "Network state changed")
        if (context != null) {
          val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
          if (connectivityManager != null && connectivityManager.activeNetworkInfo != null && SdkState.isEnabled()) {
            // This runs only when the service exists, a network is active and the SDK is enabled.
            SdkExecutor.execute(CoreTask(11))
          }
        } else {
          SdkLogger.logError("BELMETOR-Core", "Context was null while checking for network info")
        }
      }
      else -> ContextInfoHandler.handle(ContextInfo.from(context!!))
    }
  }
}
