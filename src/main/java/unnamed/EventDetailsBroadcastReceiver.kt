package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia

/**
 * Hands the recording played / completed broadcasts to the details screen, once each.
 */
class EventDetailsBroadcastReceiver(private val activity: EventDetailsActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        @Suppress("DEPRECATION")
        val media = intent.getParcelableExtra<MVMedia>("MV_MEDIA")
        when (action) {
            "action_video_recording_played" -> if (!activity.isRecordingPlayedTracked) {
                activity.isRecordingPlayedTracked = true
                activity.trackRecordingEvent(action, media)
            }
            "action_video_recording_completed" -> if (!activity.isRecordingFinishedTracked) {
                activity.isRecordingFinishedTracked = true
                activity.trackRecordingEvent(action, media)
            }
        }
    }
}
