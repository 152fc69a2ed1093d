package unnamed

import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

object WindowInsetsHelper {
    /** Hidden system bars come back for a moment on a swipe from the edge. */
    @RequiresApi(Build.VERSION_CODES.R)
    fun setSystemBarsBehavior(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
