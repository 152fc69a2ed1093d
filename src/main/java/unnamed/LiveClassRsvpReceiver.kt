/*
 * Handles two broadcasts for the quest details screen: a picture-in-picture signal, which hides
 * the close button, and a live-call refresh, which forwards an RSVP change to the activity's live
 * class view model.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity

class LiveClassRsvpReceiver(val activity: QuestDetailsComposeActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "pip_mode_activated") {
            // Always true inside this branch, so showCloseBtn is always false.
            val isPipActivated = intent.action == "pip_mode_activated"
            activity.viewModel.updateUiFlags(showCloseBtn = !isPipActivated)
        } else if (intent?.action == "action_refresh_live_calls") {
            val liveCallId = intent.extras?.getString("LIVE_CLASS_ID", "")
            val rsvpStatus = intent.extras?.getString("RSVP_STATUS", "")
            // Any other status, including a missing extra, passes null; only an empty or missing
            // call id skips the update.
            val status = when (rsvpStatus) {
                "accept" -> RsvpModel.Going()
                "decline" -> RsvpModel.NotGoing()
                else -> null
            }
            if (!liveCallId.isNullOrEmpty()) {
                activity.networkLiveClassViewModel.updateRsvp(liveCallId, status)
            }
        }
    }
}
