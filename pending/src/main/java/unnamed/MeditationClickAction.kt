/*
 * Click callback that opens the quest meditations screen for the given tab and then reports the
 * meditation's name to onSelected. Both classId branches do the same work. meditations must be
 * non-null when invoke runs, or it throws.
 */
package unnamed

import android.content.Context
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import com.obdavex.mva.meditation.quest.presentation.view.activity.QuestMeditationsActivity
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

internal class MeditationClickAction(
    private val context: Context,
    private val meditations: QuestMeditations?,
    private val tab: MeditationTab,
    private val onSelected: (String) -> Unit,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                val meditations = meditations!!
                // The screen is started before onSelected runs, so the callback fires after
                // navigation has begun.
                QuestMeditationsActivity.start(context, meditations.id, tab)
                onSelected(meditations.name)
            }
            else -> {
                val meditations = meditations!!
                QuestMeditationsActivity.start(context, meditations.id, tab)
                onSelected(meditations.name)
            }
        }
    }
}
