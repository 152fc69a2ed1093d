package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionVideoFragment

/**
 * Another player went into picture-in-picture: the screen with an inline video (the series episode
 * screen, the course video screen) hides its own video section.
 */
class PipBroadcastReceiver(private val updateUIOnPipMode: (Boolean) -> Unit) : BroadcastReceiver() {
    constructor(activity: MediaConsumptionActivity) : this(activity::updateUIOnPipMode)

    constructor(fragment: StandAloneCourseConsumptionVideoFragment) : this(fragment::updateUIOnPipMode)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "pip_mode_activated") {
            updateUIOnPipMode(false)
        }
    }
}
