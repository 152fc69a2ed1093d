/*
 * Supplies SystemClock.elapsedRealtime, milliseconds since boot including sleep, as a () -> Long.
 */
package unnamed

import android.os.SystemClock

object ElapsedRealtimeFunction : Function0<Long> {
  override fun invoke(): Long {
    return SystemClock.elapsedRealtime()
  }
}
