/*
 * A callable that gets one item from the Context in holder.backend, chosen by kind: 0 gives
 * ActivityManager, 1 ConnectivityManager, 2 the external cache directory, and any other kind
 * TelephonyManager.
 */
package unnamed

import com.instabug.library.sessionprofiler.a
import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

class SystemServiceLazy(
  private val holder: TelemetryHub, private val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        // Every branch throws when backend holds no Context, and the safe cast yields null if the
        // service has another type.
        val c = holder.backend.value ?: throw a.b()
        c.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
      }

      1 -> {
        val c = holder.backend.value ?: throw a.b()
        c.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
      }

      2 -> {
        val c = holder.backend.value ?: throw a.b()
        c.externalCacheDir
      }

      else -> {
        val c = holder.backend.value ?: throw a.b()
        c.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
      }
    }
  }
}
