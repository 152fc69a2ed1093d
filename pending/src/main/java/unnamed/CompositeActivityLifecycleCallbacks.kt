/*
 * Passes each activity lifecycle event, with its Clock2 and timestamp arguments, to every
 * registered UiTraceSession. Because this class is itself a UiTraceSession, it can be used
 * wherever a single listener is expected. Registrations live in a weakly keyed, synchronized set
 * that addCallback and removeCallback change. Each dispatch method walks that set while holding
 * its lock, so a registration made from another thread waits until the current dispatch has
 * finished. Because entries are held weakly, a callback that is kept alive only by this set can
 * disappear between two events.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import java.util.Collections
import java.util.WeakHashMap

class CompositeActivityLifecycleCallbacks : UiTraceSession {
    /**
     * The set is a view over a WeakHashMap, so callbacks are matched by equals and hashCode.
     * Adding an equal callback twice keeps one entry, and the order in which callbacks are called
     * is unspecified. The synchronizedSet wrapper locks add and remove on the set itself, which is
     * the same monitor that the dispatch loops hold.
     */
    private val callbacks: MutableSet<UiTraceSession> =
        Collections.synchronizedSet(
            Collections.newSetFromMap(WeakHashMap()),
        )

    override fun onActivityPreCreated(activity: Activity, timeMetric: Clock2) {
        // Iterating a synchronizedSet is not synchronized on its own, so the loop holds the set's
        // monitor. A callback that adds or removes registrations from inside this loop makes the
        // iterator throw ConcurrentModificationException.
        synchronized(callbacks) {
            for (callback in callbacks) {
                callback.onActivityPreCreated(activity, timeMetric)
            }
        }
    }

    override fun onActivityPreStarted(activity: Activity, timeMetric: Clock2) {
        synchronized(callbacks) {
            for (callback in callbacks) {
                callback.onActivityPreStarted(activity, timeMetric)
            }
        }
    }

    override fun onActivityPreResumed(activity: Activity, timeMetric: Clock2) {
        synchronized(callbacks) {
            for (callback in callbacks) {
                callback.onActivityPreResumed(activity, timeMetric)
            }
        }
    }

    override fun onActivityPrePaused(activity: Activity, timeMetric: Clock2) {
        synchronized(callbacks) {
            for (callback in callbacks) {
                callback.onActivityPrePaused(activity, timeMetric)
            }
        }
    }

    override fun onActivityPreStopped(activity: Activity, timeMetric: Clock2) {
        synchronized(callbacks) {
            for (callback in callbacks) {
                callback.onActivityPreStopped(activity, timeMetric)
            }
        }
    }

    override fun onActivityPreDestroyed(activity: Activity, timeMetric: Clock2) {
        synchronized(callbacks) {
            for (callback in callbacks) {
                callback.onActivityPreDestroyed(activity, timeMetric)
            }
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: Clock2,
        timestamp: Long,
    ) {
        // The caller's timestamp is passed unchanged to each callback, so all listeners see the
        // same value for one event.
        synchronized(callbacks) {
            for (callback in callbacks) {
                callback.onActivityCreated(activity, savedInstanceState, timeMetric, timestamp)
            }
        }
    }

    override fun onActivityPostCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: Clock2,
        timestamp: Long,
    ) {
        synchronized(callbacks) {
            for (callback in callbacks) {
                callback.onActivityPostCreated(activity, savedInstanceState, timeMetric, timestamp)
            }
        }
    }

    override fun onActivityStopped(activity: Activity, timeMetric: Clock2, timestamp: Long) {
        synchronized(callbacks) {
            for (callback in callbacks) {
                callback.onActivityStopped(activity, timeMetric, timestamp)
            }
        }
    }

    override fun onActivityPreSaveInstanceState(
        activity: Activity,
        outState: Bundle?,
        timeMetric: Clock2,
    ) {
        synchronized(callbacks) {
            for (callback in callbacks) {
                callback.onActivityPreSaveInstanceState(activity, outState, timeMetric)
            }
        }
    }

    override fun onActivityFocusChanged(activity: Activity, hasFocus: Boolean) {
        synchronized(callbacks) {
            for (callback in callbacks) {
                callback.onActivityFocusChanged(activity, hasFocus)
            }
        }
    }

    /**
     * No explicit synchronized block is needed here, because the synchronizedSet already locks on
     * the set for add and remove. A call made while another thread is dispatching blocks until
     * that loop ends.
     */
    fun addCallback(callback: UiTraceSession) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: UiTraceSession) {
        callbacks.remove(callback)
    }

    /**
     * Unlike the Pre and Post variants, onActivityDestroyed and onActivitySaveInstanceState pass
     * no Clock2 or timestamp to callbacks.
     */
    override fun onActivityDestroyed(activity: Activity) {
        synchronized(callbacks) {
            for (callback in callbacks) {
                callback.onActivityDestroyed(activity)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        synchronized(callbacks) {
            for (callback in callbacks) {
                callback.onActivitySaveInstanceState(activity, outState)
            }
        }
    }
}
