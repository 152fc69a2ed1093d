/*
 * Suspends until the lifecycle reaches STARTED, returning at once if it already has.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

suspend fun Lifecycle.awaitStarted() {
  if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

  val observerRef = Ref.ObjectRef<LifecycleObserver>()
  try {
    suspendCancellableCoroutine<Unit> { cont ->
      val observer = ResumeOnStartObserver(cont, 0)
      observerRef.element = observer
      addObserver(observer)
    }
  } finally {
    // Removes the observer whether the wait resumed or was cancelled.
    observerRef.element?.let { removeObserver(it) }
  }
}
