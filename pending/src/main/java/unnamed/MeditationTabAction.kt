/*
 * Function object that opens one of two meditation screens for a tab and then reports to a
 * callback, with branch choosing the target.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.meditation.quest.presentation.view.activity.QuestsMeditationsActivity
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.rated.presentation.view.activity.RatedMeditationsActivity
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

internal class MeditationTabAction(
  private val context: Context,
  private val tab: MeditationTab,
  private val callback: (String?) -> Unit,
  private val branch: Int,
) : () -> Unit {
  override fun invoke() {
    when (branch) {
      // Branch 0 opens the popular rated list and reports "text_link"; any other value starts the
      // quests screen with the tab under the extra "TAB" and reports null.
      0 -> {
        RatedMeditationsActivity.launch(context, tab, RatedMeditation.Type.POPULAR)
        callback("text_link")
      }
      else -> {
        Intent(context, QuestsMeditationsActivity::class.java).also { intent ->
              intent.putExtra("TAB", tab)
              context.startActivity(intent)
            }
            .also {
              callback(null)
            }
      }
    }
  }
}
