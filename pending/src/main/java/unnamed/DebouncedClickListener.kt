/*
 * Debounces view clicks against a timestamp kept in a shared static field, so all listeners of one
 * variant share one clock: variant 0 uses AppUtils.sessionStartTime and any other variant uses
 * ViewClickUtils.lastClickTime.
 */
package unnamed

import android.os.SystemClock
import android.view.View

// Ignores a click that follows the previous one within 300 ms.
class DebouncedClickListener(private val action: () -> Unit, private val variant: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (variant) {
            0 -> {
                if (SystemClock.elapsedRealtime() - AppUtils.sessionStartTime < 300L) {
                    // The timestamp is reset even on an ignored click, so taps every 200 ms keep
                    // being ignored until a 300 ms pause.
                    AppUtils.sessionStartTime = SystemClock.elapsedRealtime()
                    return
                }
                action()
                AppUtils.sessionStartTime = SystemClock.elapsedRealtime()
            }
            else -> {
                if (SystemClock.elapsedRealtime() - ViewClickUtils.lastClickTime < 300L) {
                    ViewClickUtils.lastClickTime = SystemClock.elapsedRealtime()
                    return
                }
                action()
                ViewClickUtils.lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }
}
