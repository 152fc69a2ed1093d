package unnamed

import android.app.ForegroundServiceStartNotAllowedException
import android.os.Build
import androidx.annotation.RequiresApi

/** Tells whether a failed foreground start was the system refusing it (API 31+). */
object ForegroundStartChecker {
    @RequiresApi(Build.VERSION_CODES.S)
    fun isForegroundStartNotAllowed(e: Exception): Boolean = e is ForegroundServiceStartNotAllowedException
}
