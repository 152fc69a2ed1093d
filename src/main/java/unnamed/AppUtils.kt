package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

object AppUtils {

    /**
     * Walks the ContextWrapper chain down to an Activity; null for an application or service context.
     */
    @JvmStatic
    fun getActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> getActivity(context.baseContext)
        else -> null
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
