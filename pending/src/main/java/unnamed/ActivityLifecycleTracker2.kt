/*
 * Maps each tracked activity, held through a weak reference, to its FpsActivityData, and removes
 * entries when an activity stops or is destroyed. The other lifecycle callbacks do nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

internal object ActivityLifecycleTracker2 : Application.ActivityLifecycleCallbacks {
  /**
   * The keys themselves do not keep activities alive. A LinkedHashMap keeps entries in insertion
   * order.
   */
  val pendingActivities: LinkedHashMap<WeakReference<Activity>, FpsActivityData> =

      LinkedHashMap<WeakReference<Activity>, FpsActivityData>()

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
    // Entries are pruned on stop as well as on destroy. The matcher built here gets 1 as its
    // second argument, while the destroy path passes 0.
    pendingActivities.entries.removeAll(ActivityEntryMatcher(activity, 1))
  }

  override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
  }

  override fun onActivityDestroyed(activity: Activity) {
    pendingActivities.entries.removeAll(ActivityEntryMatcher(activity, 0))
  }
}
