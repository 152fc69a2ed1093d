package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity

/** Another player went into picture-in-picture: the series episode screen hides its own video section. */
class PipBroadcastReceiver(private val activity: MediaConsumptionActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "pip_mode_activated") {
            activity.updateUIOnPipMode(false)
        }
    }
}
