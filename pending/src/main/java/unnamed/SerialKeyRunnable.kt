/*
 * Runs a task and then hands the next queued task for the same key to the executor, so tasks
 * sharing a key run one at a time.
 */
package unnamed

import java.util.Queue

class SerialKeyRunnable(
    private val orderedExecutor: BackgroundExecutor,
    private val key: String,
    private val runnable: Runnable,
    private val queue: Queue<Runnable>?,
) : Runnable {

  override fun run() {
    try {
      runnable.run()
    } finally {
      // The finally block keeps the chain going even if the task throws. String literals are
      // interned, so every instance locks the same object.
      synchronized("OrderedExecutor") {
        val next: Runnable? =
            when {
              queue != null -> {
                if (queue.isEmpty()) {
                  orderedExecutor.queuesByKey.remove(key)
                  null
                } else {
                  queue.poll()
                }
              }
              else -> {
                null
              }
            }
        next?.let { orderedExecutor.executor.execute(it) }
      }
    }
  }
}
