/*
 * Holds log export, flush and shutdown calls until a delegate is set, then passes each call to the
 * matching supplied function along with the delegate. Until then, export buffers items up to
 * LOG_OVERFLOW_CAPACITY, and each of the three operations hands out one shared pending result.
 * setDelegate may be called only once; it replays the buffer and the pending operations on the
 * delegate and completes those results from the outcomes.
 */
package unnamed

import io.opentelemetry.sdk.common.CompletableResultCode
import java.io.Closeable
import java.nio.BufferOverflowException

class DelegatingLogExporter(
  private val doExport: (Any, Collection<*>) -> CompletableResultCode,
  private val doFlush: (Any) -> CompletableResultCode,
  private val doShutdown: (Any) -> CompletableResultCode,
  logType: String
) {
  /** Lock guarding the delegate and the pending results. */
  private val lock = Any()

  /**
   * The delegate object where other interface methods should be sent. If null, buffers pending an
   * eventual delegate, using the fields below.
   */
  private var delegate: Any? = null

  /**
   * Each is created on the first call made before a delegate exists and returned to every later
   * caller, so one delegate outcome completes them all.
   */
  private var pendingExport: CompletableResultCode? = null
  private var pendingFlush: CompletableResultCode? = null
  private var pendingShutdown: CompletableResultCode? = null
  private val buffer = ArrayList<Any?>()

  companion object {
    private const val LOG_OVERFLOW_CAPACITY = 5000
  }

  fun export(items: Collection<Any?>): CompletableResultCode {
    val current = synchronized(lock) {
      delegate ?: run {
        // Buffer the items until we get a delegate.
        val remainingCapacity = (LOG_OVERFLOW_CAPACITY - buffer.size)
        // Stores only what fits: with 4990 items buffered and 20 passed in, 10 are kept and the
        // other 10 are dropped.
        buffer.addAll(items.take(remainingCapacity))

        // Report overflow if the buffer was already full.
        val pending: CompletableResultCode
        // Only a call that finds the buffer already full gets a failed result; a batch that was
        // partly stored still shares pendingExport.
        if (remainingCapacity == 0 && items.isNotEmpty()) {
          pending = CompletableResultCode()
          pending.failExceptionally(BufferOverflowException())
        } else {
          pending = pendingExport ?: CompletableResultCode().also { pendingExport = it }
        }
        return pending
      }
    }
    // Invoked outside the lock, so the lock is not held during the delegate call.
    return doExport.invoke(current, items)
  }

  fun flush(): CompletableResultCode {
    val current = synchronized(lock) {
      delegate ?: return pendingFlush ?: CompletableResultCode().also { pendingFlush = it }
    }
    return doFlush.invoke(current)
  }

  fun setDelegate(loggerProvider: Closeable) {
    synchronized(lock) {
      if (delegate != null) {
        throw IllegalStateException("A delegate has already been set.")
      }

      delegate = loggerProvider
    }

    // Pass on work accumulated before the delegate was set.
    pendingExport?.let { pending ->
      val result = doExport.invoke(loggerProvider, buffer)
      // Only success or failure carries over to the pending result.
      result.whenComplete { if (result.isSuccess) pending.succeed() else pending.fail() }
    }
    pendingFlush?.let { pending ->
      val result = doFlush.invoke(loggerProvider)
      result.whenComplete { if (result.isSuccess) pending.succeed() else pending.fail() }
    }
    pendingShutdown?.let { pending ->
      val result = doShutdown.invoke(loggerProvider)
      result.whenComplete { if (result.isSuccess) pending.succeed() else pending.fail() }
    }
    synchronized(lock) {
      pendingExport = null
      pendingFlush = null
      pendingShutdown = null
    }
    buffer.clear()
    buffer.trimToSize()
  }

  fun shutdown(): CompletableResultCode {
    val current = synchronized(lock) {
      delegate ?: return pendingShutdown ?: CompletableResultCode().also { pendingShutdown = it }
    }
    return doShutdown.invoke(current)
  }
}
