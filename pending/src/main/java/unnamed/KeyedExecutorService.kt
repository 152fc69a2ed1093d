/*
 * Presents a keyed executor as a standard ExecutorService bound to one key. execute and submit of
 * a Callable go through the delegate's keyed methods with that key, and shutdown goes to the
 * delegate itself. Every other method goes straight to the delegate's underlying executor, so
 * those tasks carry no key. Each call casts delegate to BackgroundExecutor, which throws
 * ClassCastException for any other KeyedExecutor.
 */
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class KeyedExecutorService(
    val key: String,
    val delegate: KeyedExecutor,
) : ExecutorService, AutoCloseable {
  override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean {
    return (delegate as BackgroundExecutor).executor.awaitTermination(timeout, unit)
  }

  // Shuts down and waits until terminated; an interruption forces shutdownNow and is re-raised afterwards.
  override fun close() {
    if ((this as ExecutorService) !== ForkJoinPool.commonPool()) {
      var terminated = isTerminated()
      if (!terminated) {
        shutdown()
        var interrupted = false
        // Waits in one-day steps; because isTerminated reads the shared executor, close returns
        // only after that whole executor has terminated, not just this key's work.
        while (!terminated) {
          try {
            terminated = awaitTermination(1L, TimeUnit.DAYS)
          } catch (e: InterruptedException) {
            // Only the first interruption calls shutdownNow; later ones just keep the wait going.
            if (!interrupted) {
              shutdownNow()
              interrupted = true
            }
          }
        }
        if (interrupted) {
          Thread.currentThread().interrupt()
        }
      }
    }
  }

  override fun execute(command: Runnable) {
    (delegate as BackgroundExecutor).executeKeyed(key, command)
  }

  override fun <T> invokeAll(tasks: MutableCollection<out Callable<T>>): MutableList<Future<T>> {
    return (delegate as BackgroundExecutor).executor.invokeAll(tasks)
  }

  override fun <T> invokeAny(tasks: MutableCollection<out Callable<T>>): T {
    return (delegate as BackgroundExecutor).executor.invokeAny(tasks)
  }

  override fun isShutdown(): Boolean {
    return (delegate as BackgroundExecutor).executor.isShutdown()
  }

  override fun isTerminated(): Boolean {
    return (delegate as BackgroundExecutor).executor.isTerminated()
  }

  override fun shutdown() {
    (delegate as BackgroundExecutor).shutdown()
  }

  /**
   * This skips the delegate's own shutdown and stops the shared executor directly, returning the
   * runnables that never started.
   */
  override fun shutdownNow(): MutableList<Runnable> {
    return (delegate as BackgroundExecutor).executor.shutdownNow()
  }

  override fun submit(task: Runnable): Future<*> {
    return (delegate as BackgroundExecutor).executor.submit(task)
  }

  override fun <T> invokeAll(
      tasks: MutableCollection<out Callable<T>>,
      timeout: Long,
      unit: TimeUnit,
  ): MutableList<Future<T>> {
    return (delegate as BackgroundExecutor).executor.invokeAll(tasks, timeout, unit)
  }

  override fun <T> invokeAny(tasks: MutableCollection<out Callable<T>>, timeout: Long, unit: TimeUnit): T {
    return (delegate as BackgroundExecutor).executor.invokeAny(tasks, timeout, unit)
  }

  override fun <T> submit(task: Runnable, result: T): Future<T> {
    return (delegate as BackgroundExecutor).executor.submit(task, result)
  }

  override fun <T> submit(task: Callable<T>): Future<T> {
    return (delegate as BackgroundExecutor).submitKeyed(key, task)
  }
}
