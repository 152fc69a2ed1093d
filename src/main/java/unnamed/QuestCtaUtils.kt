package unnamed

import android.app.Activity
import com.obdavex.mva.R
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState

/**
 * The quest details call to action: its label by quest state, and the purchase route for a quest
 * the user does not own.
 */
object QuestCtaUtils {

    /** The label's string resource, and whether the action starts or resumes learning. */
    fun getCtaLabel(quest: Quest): Pair<Int, Boolean> =
        when (quest.getQuestState()) {
            QuestState.Subscribe -> R.string.subscribe to false
            QuestState.BeginQuest -> R.string.start_program to true
            else -> R.string.continue_quest to true
        }

    /**
     * Opens the purchase route (for a user without the bundle); with checkOwned, an owned quest
     * opens nothing. After the purchase the app returns to this quest.
     */
    fun openPurchaseFlow(quest: Quest, activity: Activity, checkOwned: Boolean) {
        if (checkOwned && quest.owned) {
            return
        }
        openPurchaseRoute(
            activity,
            "quest_details",
            activity.postPurchaseData(DeeplinkGenerator.quest(quest.id.toString())),
        )
    }
}
