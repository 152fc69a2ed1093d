/*
 * Holds a count and a total; getRate returns count/total, or 0 unless total is positive.
 */
package unnamed

import java.util.Date

class RatioSample(
  val total: Long,
  val count: Long,
  timestamp: Date,
  duration: Int?,
) {
  fun getRate(): Float {
    return if (total > 0)
      count.toFloat() / total.toFloat()
    else
      0f
  }
}
