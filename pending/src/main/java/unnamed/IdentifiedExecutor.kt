/*
 * Runs tasks on a named thread pool and offers a blocking call that submits one task wrapped in
 * MultiTaskCallable2, waits for its result and turns failures into null.
 */
package unnamed

import java.util.concurrent.ExecutionException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

open class IdentifiedExecutor @JvmOverloads constructor(
  @JvmField val identifier: String,
  keepAliveTime: Long = 60L,
  unit: TimeUnit = TimeUnit.SECONDS,
  workQueue: LinkedBlockingQueue<Runnable> = LinkedBlockingQueue(),
  threadFactory: NamedThreadFactory2 = NamedThreadFactory2(identifier)
) :
  NamedThreadPoolExecutor(
    identifier = identifier,
    keepAlive = keepAliveTime,
    workQueue = workQueue,
    threadFactory = threadFactory
  ) {
  /**
   * Blocks the calling thread until the task completes; a failed task is reported and an
   * interrupted wait is logged at level 3, and both return null.
   */
  fun submitAndGet(task: BugFetchCallback): Any? {
    return try {
      submit(MultiTaskCallable2(doAfterRunning = task)).get()
    } catch (e: ExecutionException) {
      CatchBlockLogger.report(e)
      null
    } catch (e: InterruptedException) {
      Logger2.log(3, "Future task submitted to Exec#$identifier has bee interrupted")
      null
    } catch (e: OutOfMemoryError) {
      null
    }
  }
}
