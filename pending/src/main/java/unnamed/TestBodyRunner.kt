/*
 * Runs a coroutine test body under a time limit while a separate coroutine keeps executing the
 * scheduler's queued tasks. The body starts in testScope, and the runner loops until it is
 * cancelled. When the body completes normally, the runner is cancelled after testScope finishes.
 * On timeout, the timeout exception cancels testScope and becomes the reported error. At the end,
 * the background scope is cancelled, leftover tasks are drained, and any failure is handed to
 * ErrorSinkHelper with the collected errors.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield

suspend fun CoroutineScope.TestBodyRunner(
  testScope: ErrorSink,
  timeout: Duration,
  scheduler: EventLoop,
  testBody: suspend EventLoop.() -> Unit
) {
  val testBodyFinished = BodyCompletionFlag()
  // The test body starts right away, without going through a dispatcher.
  testScope.start(CoroutineStart.UNDISPATCHED, testScope) {
    try {
      testBody()
    } finally {
      testBodyFinished.value = true
    }
  }
  var testBodyThrew: Throwable? = null
  var cancellationCause: Throwable? = null
  // Keeps running scheduled tasks until it gets cancelled.
  val job = launch(CoroutineName("kotlinx.coroutines.test runner")) {
    val events = (scheduler as ErrorSink).events
    while (isActive) {
      // Yielding when no task ran lets other coroutines on the same dispatcher make progress
      // instead of this loop spinning.
      if (!events.tryRunNextTaskUnless { !isActive }) yield()
    }
  }
  try {
    withTimeout(timeout) {
      coroutineContext.job.invokeOnCompletion { exception ->
        if (exception is TimeoutCancellationException) {
          testBodyThrew = exception
          cancellationCause = exception
          testScope.cancel(exception)
        }
      }
      testScope.join()
      job.cancelAndJoin()
    }
  } catch (e: TimeoutCancellationException) {
    testScope.join()
    val controlJobsFailed = testScope.getCompletionExceptionOrNull()
    // A testScope failure other than the timeout itself is attached as suppressed so that it is
    // still reported.
    if (controlJobsFailed != null && controlJobsFailed !== cancellationCause) {
      testBodyThrew!!.addSuppressed(controlJobsFailed)
    }
    job.cancelAndJoin()
  } finally {
    val scope = scheduler as ErrorSink
    scope.backgroundScope.cancel()
    val events = scope.events
    // Drains every task that is still pending.
    while (events.tryRunNextTaskUnless { false }) {}
    val finalErrors = testScope.getErrors()
    ErrorSinkHelper.addAll(
      testBodyThrew ?: testScope.getCompletionExceptionOrNull(),
      finalErrors
    )
  }
}
