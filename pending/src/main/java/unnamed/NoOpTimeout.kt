/*
 * A Timeout whose setters return itself unchanged and whose throwIfReached never throws.
 */
package unnamed

import java.util.concurrent.TimeUnit

class NoOpTimeout : Timeout() {
  override fun timeout(duration: Long, unit: TimeUnit): Timeout = this
  override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout = this
  override fun throwIfReached() = Unit
}
