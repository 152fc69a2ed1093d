package unnamed

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class AttachLifecycleListener(val view: View) : View.OnAttachStateChangeListener {

  var observer: a6l? = null
  var job: oui? = null
  var pending: ViewSession? = null
  var attached = false

  /** Cancels the current job and launches one on the main thread that drops the observer. */
  @Synchronized
  fun restartJob() {
    job?.cancel(null)
    job = r43.A(
      ng9.h,
      ltb.a.e()
    ) { observer = null }
    pending = null
  }

  @Synchronized
  fun acquireSession(): ViewSession {
    // Try to re-use the pending session if we're on the main thread.
    val pending = pending
    // A pending session is reused only on the main thread after an attach. Clearing attached
    // limits that to one reuse per attach.
    if (pending != null && Looper.myLooper() == Looper.getMainLooper() && attached) {
      attached = false
      return pending
    }

    // Always cancel the job if we can't use the pending session.
    job?.cancel(null)
    job = null

    // If we're off the main thread (or are not yet attached), always create a new session.
    return ViewSession(view, 1).also { this.pending = it }
  }

  override fun onViewAttachedToWindow(view: View) {
    // Attach and detach do nothing until an observer is set.
    val observer = observer ?: return
    attached = true
    observer.h.b(observer.i)
  }

  override fun onViewDetachedFromWindow(view: View) {
    val observer = observer ?: return
    val lifecycle: Lifecycle = observer.k
    observer.l.cancel(null)
    val target = observer.j
    // The wrapped target is removed before the observer itself. It is removed only when it is a
    // LifecycleObserver.
    if (target is LifecycleObserver) lifecycle.removeObserver(target)
    lifecycle.removeObserver(observer)
  }
}
