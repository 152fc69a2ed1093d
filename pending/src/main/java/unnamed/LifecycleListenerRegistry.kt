/*
 * Passes app start and stop lifecycle callbacks to every registered AppStateListener, and close()
 * drops them all. CopyOnWriteArrayList lets the list change while a dispatch iterates.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList

internal class LifecycleListenerRegistry : DefaultLifecycleObserver,
    Closeable {

  val listeners = CopyOnWriteArrayList<AppStateListener>()

  override fun close() {
    listeners.clear()
  }

  override fun onStart(owner: LifecycleOwner) = listeners.forEach { listener ->
    listener.onAppStarted()
  }

  override fun onStop(owner: LifecycleOwner) = listeners.forEach { listener ->
    listener.onAppStopped()
  }
}
