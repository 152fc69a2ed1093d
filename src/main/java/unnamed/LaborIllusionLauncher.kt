/*
 * Starts LaborIllusionActivity from the on-ramp quiz screen, optionally telling it where to
 * dismiss to.
 */
package unnamed

import android.content.Intent
import com.obdavex.mva.core.common.DismissTo
import com.obdavex.mva.onramp.presentation.activity.LaborIllusionActivity
import com.obdavex.mva.onramp.presentation.activity.OnRampQuizActivity

class LaborIllusionLauncher {

    /**
     * Launches LaborIllusionActivity from [context] with an optional [dismissTo].
     */
    fun launch(context: OnRampQuizActivity, dismissTo: DismissTo? = null) {
        val intent = Intent(context, LaborIllusionActivity::class.java)
        // The extra is only set when given, so the started activity sees no dismiss_to key rather
        // than a null value.
        if (dismissTo != null) {
            intent.putExtra("dismiss_to", dismissTo)
        }
        context.startActivity(intent)
    }
}
