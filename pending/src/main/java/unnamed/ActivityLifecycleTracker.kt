/*
 * Records the simple class names of activities as they are created or resumed, by registering two
 * lifecycle callback objects on the Application when the given context is one. Both callback
 * objects lead to trackActivity. It overwrites createdActivityName and clears resumedActivityName
 * when that holds the same name. Registration happens in init and close undoes it, so close should
 * be called once the tracker is no longer needed; until then the callbacks stay on the
 * Application.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.concurrent.atomic.AtomicReference

class ActivityLifecycleTracker(
    context: Context
) : PreviousScreenTracker {
    val resumedActivityName: AtomicReference<String?> = AtomicReference()
    val createdActivityName: AtomicReference<String?> = AtomicReference()
    val startedActivityName: AtomicReference<String?> = AtomicReference()
    val stoppedActivityName: AtomicReference<String?> = AtomicReference()

    /**
     * Sends both created and resumed events to trackActivity. Since resumeCallbacks is also
     * registered, each resume runs trackActivity twice. The second run writes the same name again,
     * and because the name was already cleared, it changes nothing else.
     */
    val creationCallbacks: Lazy<Application.ActivityLifecycleCallbacks> =
        lazy {
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(
                    p0: Activity,
                    p1: Bundle?
                ) = trackActivity(p0)

                override fun onActivityResumed(p0: Activity) = trackActivity(p0)

                override fun onActivityStarted(p0: Activity) {
                }

                override fun onActivityPaused(p0: Activity) {
                }

                override fun onActivityStopped(p0: Activity) {
                }

                override fun onActivitySaveInstanceState(
                    p0: Activity,
                    p1: Bundle
                ) {
                }

                override fun onActivityDestroyed(p0: Activity) {
                }
            }
        }

    val resumeCallbacks: Lazy<Application.ActivityLifecycleCallbacks> =
        lazy {
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(
                    p0: Activity,
                    p1: Bundle?
                ) {
                }

                override fun onActivityStarted(p0: Activity) {
                }

                override fun onActivityResumed(p0: Activity) = trackActivity(p0)

                override fun onActivityPaused(p0: Activity) {
                }

                override fun onActivityStopped(p0: Activity) {
                }

                override fun onActivitySaveInstanceState(
                    p0: Activity,
                    p1: Bundle
                ) {
                }

                override fun onActivityDestroyed(p0: Activity) {
                }
            }
        }
    /**
     * Null for any context that is not an Application; init then registers nothing and close does
     * nothing.
     */
    val application = context as? Application

    init {
        application?.let {
            // Reading value creates each callback object here, once. Close reads the same Lazy, so
            // it removes exactly the instances registered here.
            it.registerActivityLifecycleCallbacks(creationCallbacks.value)
            it.registerActivityLifecycleCallbacks(resumeCallbacks.value)
        }
    }

    fun trackActivity(activity: Activity) {
        createdActivityName.set(activity::class.java.simpleName)
        // Clears the resumed name only if it still refers to this activity
        resumedActivityName.compareAndSet(activity::class.java.simpleName, null)
    }

    override fun close() {
        application?.let {
            it.unregisterActivityLifecycleCallbacks(creationCallbacks.value)
            it.unregisterActivityLifecycleCallbacks(resumeCallbacks.value)
        }
    }
}
