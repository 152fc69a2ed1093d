package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * Runs the Hilt activity's public inject() once its context is available. The [id] is the
 * number the generated activity passes; inject() is found on the activity itself.
 */
class ActivityContextListener2(private val activity: Any, private val id: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.javaClass.getMethod("inject").invoke(activity)
    }
}
