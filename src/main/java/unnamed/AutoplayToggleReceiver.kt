package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Passes the autoplay-toggle broadcast (its "isChecked" extra) on to the listening screen. */
class AutoplayToggleReceiver(private val listener: AutoplayToggleListener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        listener.onAutoplayToggle(intent?.getBooleanExtra("isChecked", false) ?: false)
    }
}
