/*
 * A retry policy for media loads that asks for at least five retries of every data type. Each
 * retry waits one second per error counted so far, up to five seconds. No retry is scheduled
 * whenever the base policy declines.
 */
package unnamed

import androidx.media3.common.C
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import kotlin.math.min

class CappedLinearLoadErrorPolicy : DefaultLoadErrorHandlingPolicy() {
  private val maxRetryCount = 5
  private val minRetryDelayMs: Long = 1000
  private val maxRetryDelayMs: Long = 5000

  override fun getMinimumLoadableRetryCount(dataType: Int): Int {
    return maxRetryCount
  }

  override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
    // Only the base result's TIME_UNSET check is used; any delay the base policy computes is
    // discarded.
    if (super.getRetryDelayMsFor(loadErrorInfo) == C.TIME_UNSET) {
      // Do not retry if base implementation does not want to retry
      return C.TIME_UNSET
    }

    // A linear delay: errorCount 1 gives 1000 ms and 3 gives 3000 ms, while 7 gives 7000 ms and is
    // capped to 5000 ms on the next line.
    val retryDelay = minRetryDelayMs * loadErrorInfo.errorCount
    return min(retryDelay, maxRetryDelayMs)
  }
}
