package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Installs a [KeyboardInsetsListener] as the window-insets listener of the activity's decor view.
 */
class ActivityInsetsListener(activity: Activity, val callback: WindowInsetsState) {

  /**
   * Held weakly so this object does not keep the activity alive.
   */
  val activityRef = WeakReference<Activity>(activity)

  var handled = false

  init {
    val insetsListener = KeyboardInsetsListener(this)
    // Nothing is installed if the activity, its window or its decor view is null.
    activityRef.get()?.window?.decorView?.setOnApplyWindowInsetsListener(insetsListener)
  }
}
