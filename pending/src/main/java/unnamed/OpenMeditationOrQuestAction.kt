/*
 * Builds a no-argument action whose behaviour depends on which constructor was used. One
 * constructor opens a recommended meditation through MeditationNavigator. The other starts the
 * quest details screen and then reports the click to a callback, and invoke runs whichever lambda
 * was stored.
 */
package unnamed

import android.content.Context

import com.obdavex.mva.meditation.recommended.domain.model.RecommendedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.programs.domain.model.TrendingQuest
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity

class OpenMeditationOrQuestAction : () -> Unit {
    private val factory: () -> Unit

    constructor(
        context: Context,
        item: RecommendedMeditation?,
        onTabClicked: MeditationTab,
        source: String,
        fromHome: Boolean
    ) {
        // item is dereferenced only when the action runs, so a null item throws when the action is
        // invoked, not when it is constructed.
        factory = {
            MeditationNavigator.openMeditation(context, item!!, onTabClicked, source, fromHome)
        }
    }

    constructor(
        context: Context,
        item: TrendingQuest?,
        onQuestClicked: (TrendingQuest, Country3, Boolean) -> Unit,
        source: Country3,
        fromHome: Boolean
    ) {
        // The quest id is converted to Int for the details screen, and that screen is started
        // before onQuestClicked is called.
        factory = {
            QuestDetailsComposeActivity.startQuestDetails(
                context = context,
                questId = item!!.id.toInt(),
                questSource = "programs"
            )
            onQuestClicked(item, source, fromHome)
        }
    }

    override fun invoke() = factory()
}
