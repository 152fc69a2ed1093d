/*
 * Runs one action on the held activity, picked by mode: 0 recreates it, 1 finishes it, and any
 * other value calls create on its display metrics.
 */
package unnamed

import android.app.Activity

internal class ActivityRunnable(private val activity: Activity, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> activity.recreate()
            1 -> activity.finish()
            else -> activity.getDisplayMetrics().create()
        }
    }
}
