/*
 * Starts QuestDetailsComposeActivity from the given context through three entry points, each
 * building a fresh Intent and launching it at once. The in-app start sends the quest, page, tab,
 * dismiss and program options. The deeplink starts send either a quest and webinar id or a
 * caller-supplied bundle, each marked FROM_DEEPLINK.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.core.common.DismissTo
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity

object QuestDetailsNavigator {
    fun startQuestDetails(
        context: Context,
        questId: Int,
        pageId: Int? = null,
        pageType: String? = null,
        openLearningMode: Boolean = false,
        tab: String = "",
        dismissTo: DismissTo? = null,
        initialTab: InitialTab? = null,
        autoStartProgram: Boolean = false,
    ) {
        Intent(context, QuestDetailsComposeActivity::class.java)
            .apply {
                putExtra("QUEST_ID", questId)
                putExtra("QUEST_PAGE_TYPE", pageType)
                // pageId goes through defaultIfNull, so a null page id is replaced before it is
                // stored.
                putExtra("PAGE_ID", pageId.defaultIfNull())
                putExtra("scroll_to_lesson", false)
                putExtra("OPEN_LEARNING_MODE", openLearningMode)
                // In-app starts always send WEBINAR_ID 0, PRODUCT_ID -1 and scroll_to_lesson
                // false, whatever the arguments.
                putExtra("WEBINAR_ID", 0)
                putExtra("PRODUCT_ID", -1)
                putExtra("TAB", tab)
                putExtra("INITIAL_TAB", initialTab)
                putExtra("dismiss_to", dismissTo)
                putExtra("extra_auto_start_program", autoStartProgram)
                // setFlags replaces any earlier flags with SINGLE_TOP, so an instance already at
                // the top of the task receives the intent instead of a new one being created.
                setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            .run {
                context.startActivity(this)
            }
    }

    fun openQuestFromDeeplink(
        context: Context,
        questId: Int,
        webinarId: Int
    ) {
        Intent(context, QuestDetailsComposeActivity::class.java)
            .apply {
                putExtra("QUEST_ID", questId)
                putExtra("WEBINAR_ID", webinarId)
                // This path sets no PAGE_ID, TAB, dismiss target or flags.
                putExtra("FROM_DEEPLINK", true)
            }
            .run {
                context.startActivity(this)
            }
    }

    fun openQuestFromDeeplinkWithBundle(
        context: Context,
        bundle: Bundle
    ) {
        Intent(context, QuestDetailsComposeActivity::class.java)
            .apply {
                putExtra("FROM_DEEPLINK", true)
                // putExtras runs after FROM_DEEPLINK is set, so a bundle entry with that key
                // overrides the true value.
                putExtras(bundle)
            }
            .run {
                context.startActivity(this)
            }
    }
}
