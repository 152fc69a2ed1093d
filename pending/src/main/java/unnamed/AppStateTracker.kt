/*
 * Attaches a lifecycle listener registry to a Lifecycle as soon as it is built, lets callers add
 * listeners to that registry, and on close detaches the registry before closing it.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class AppStateTracker(private val applicationStateWatcher: LifecycleListenerRegistry,
                      private val appLifecycle: Lifecycle) : Closeable3 {

    init {
        appLifecycle.addObserver(applicationStateWatcher)
    }

    fun addListener(listener: AppStateListener) {
        applicationStateWatcher.listeners.add(listener)
    }

    override fun close() {
        appLifecycle.removeObserver(applicationStateWatcher)
        applicationStateWatcher.close()
    }

}
