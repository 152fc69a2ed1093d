/*
 * Mirrors activity lifecycles into a screen holder keyed by each activity's hashCode, skipping
 * ExcludedActivity instances. Creation adds a node and hooks its fragment tracker into the
 * activity's fragment manager. Pause and resume deactivate and activate that node, and destruction
 * unhooks child and activity trackers before removing the node. Save, start and stop are ignored.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

public class ScreenLifecycleCallbacks(screensRoot: ScreensRoot) : Application.ActivityLifecycleCallbacks {
    private val screens: ScreenHolder = screensRoot

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ExcludedActivity) {
            return
        }
        val activityInfo = ActivityInfo(activity.hashCode(), activity.javaClass.simpleName, activity.javaClass.name)
        // Activities that are not a FragmentActivity get a null fragment manager, so no fragment
        // callbacks are registered for them.
        val delegatingFragmentNode: ActivityScreen = DelegatingFragmentNode(
            activityInfo,
            (activity as? FragmentActivity)?.supportFragmentManager
        )
        screens.addScreen(delegatingFragmentNode)
        val fragmentManager = delegatingFragmentNode.fragmentManager
        if (fragmentManager != null) {
            val lifecycleTracker = delegatingFragmentNode.lifecycleTracker
            if (lifecycleTracker != null) {
                // false limits the tracker to fragments of this manager, not to nested child
                // managers.
                fragmentManager.registerFragmentLifecycleCallbacks(lifecycleTracker, false)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is ExcludedActivity) {
            return
        }
        val screenHolder = screens
        // Screens that are not a NodeParent skip the cleanup, but the removal below still runs for
        // every non-excluded activity.
        val nodeParent = screenHolder.findScreen(activity.hashCode()) as? NodeParent
        if (nodeParent != null) {
            for (child in nodeParent.children.filterIsInstance<NodeParent>()) {
                FragmentCallbackCleaner.unregisterFragmentCallbacks(child)
            }
            // Any NodeParent stored here must also be an ActivityScreen, or this cast throws.
            val activityScreen = nodeParent as ActivityScreen
            val fragmentManager = activityScreen.fragmentManager
            if (fragmentManager != null) {
                val lifecycleTracker = activityScreen.lifecycleTracker
                if (lifecycleTracker != null) {
                    fragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleTracker)
                }
            }
        }
        screenHolder.removeScreen(activity.hashCode())
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is ExcludedActivity) {
            return
        }
        // An activity with no stored node is ignored.
        screens.findScreen(activity.hashCode())?.deactivate()
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is ExcludedActivity) {
            return
        }
        screens.findScreen(activity.hashCode())?.activate()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
