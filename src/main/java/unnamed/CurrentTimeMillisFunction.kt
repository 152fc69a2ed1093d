/*
 * Supplies wall-clock milliseconds as a plain () -> Long function object.
 */
package unnamed

object CurrentTimeMillisFunction : () -> Long {
  override fun invoke(): Long = System.currentTimeMillis()
}
