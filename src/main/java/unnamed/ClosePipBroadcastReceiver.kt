package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Another screen starts its own player ("close_pip_mode"): the full-screen player closes. */
class ClosePipBroadcastReceiver(private val activity: Activity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "close_pip_mode") {
            activity.finish()
        }
    }
}
