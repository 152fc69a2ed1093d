/*
 * Stops the given media job service when a broadcast's action equals that service's class name;
 * other or null intents are ignored.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obdavex.mva.common.mvplayer.MVPlayerMediaJobService

class MediaServiceStopReceiver(val service: MVPlayerMediaJobService) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == MVPlayerMediaJobService::class.java.name) {
            // Visibility defaults to true when the extra is absent.
            val isVisible = intent.getBooleanExtra("IS_PLAYER_VISIBLE", true)
            service.stopService(isVisible)
        }
    }
}
