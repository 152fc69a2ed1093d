package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.meditation.tabs.common.presentation.view.fragement.MeditationsFragment

/** A favoured or played meditation reaches the tab as a tab event, which reloads its lists. */
class MeditationsBroadcastReceiver(private val fragment: MeditationsFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        fragment.handleTabEvent(Event(intent.action))
    }
}
