/*
 * Listens to activity lifecycle events, and a type number fixed at construction picks the
 * behaviour. The companion holds state that every instance shares: the listener that type-0
 * callbacks report to, a flag set when a resume arrives before any listener exists, and a
 * ready-made type-0 instance. Callbacks of any other type write into the ActivityHolder singleton,
 * and they do nothing while that singleton is null.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Activity lifecycle callbacks of two kinds: type 0 reports the app's resumed and paused state to
 * [listener]; any other type keeps [ActivityHolder] pointed at the latest started or resumed activity.
 */
class ActivityTracker(val type: Int) : Application.ActivityLifecycleCallbacks {

    /**
     * Neither type acts on creation, destruction, state saving or stopping.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * A pause reports state 2 only for type 0, and a resume reports state 1, so the listener sees
     * the two states alternate as the app goes between foreground and background.
     */
    override fun onActivityPaused(activity: Activity) {
        when (type) {
            0 -> listener?.onAppStateChanged(2)
            else -> return
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (type) {
            0 -> {
                // The shared field is copied to a local so that the null check and the call use
                // the same value.
                val listener = listener
                if (listener != null) {
                    listener.onAppStateChanged(1)
                } else {
                    // Remembered so the resume can be handled once a listener is set
                    resumedWithoutListener = true
                }
            }
            else -> {
                val holder = ActivityHolder.instance
                if (holder != null) {
                    holder.currentActivity = WeakReference(activity)
                    if (activity !is UntrackedActivity) {
                        holder.lastActivity = WeakReference(activity)
                    }
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * For non-zero types, a TransientActivity on top is finished first. The newly started activity
     * is then recorded the same way onActivityResumed records it: always as current, and also as
     * last unless it is an UntrackedActivity.
     */
    override fun onActivityStarted(activity: Activity) {
        when (type) {
            0 -> return
            else -> {
                val holder = ActivityHolder.instance
                if (holder != null) {
                    val topActivity = holder.topActivity()
                    if (topActivity is TransientActivity) {
                        topActivity.finish()
                    }
                    // The singleton is read again instead of reusing holder, so the update reaches
                    // whichever instance is current after finish().
                    val currentHolder = ActivityHolder.instance
                    if (currentHolder != null) {
                        currentHolder.currentActivity = WeakReference(activity)
                        if (activity !is UntrackedActivity) {
                            currentHolder.lastActivity = WeakReference(activity)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    companion object {
        @JvmField
        var resumedWithoutListener: Boolean = false

        @JvmField
        var listener: AppStateListener? = null

        /**
         * This is the shared type-0 instance, whose pause and resume callbacks feed listener.
         */
        @JvmField
        val foregroundCallbacks: ActivityTracker = ActivityTracker(0)
    }
}
