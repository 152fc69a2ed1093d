/*
 * Pairs an activity, held only weakly, with the kind of callback that fired for it.
 */
package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

data class ActivityCallbackEvent(
    val activity: WeakReference<Activity?>,
    val type: ActivityCallbackType
)
