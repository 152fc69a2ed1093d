/*
 * Opens RatedMeditationsActivity from the given context, passing the rated type under
 * "result_type" and the tab under "TAB".
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.rated.presentation.view.activity.RatedMeditationsActivity
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

object RatedMeditationsLauncher {
    fun launch(context: Context, tab: MeditationTab, type: RatedMeditation.Type) {

        // Both values go through putExtra overloads, so RatedMeditation.Type and MeditationTab
        // must each be Serializable or Parcelable.
        context.startActivity(Intent(context, RatedMeditationsActivity::class.java).apply {
            putExtra("result_type", type)
            putExtra("TAB", tab)
        })
    }
}
