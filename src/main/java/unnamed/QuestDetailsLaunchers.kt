package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity
import com.obdavex.mva.delphi.presentation.view.DelphiActivity
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity
import com.obdavex.mva.ui.home.HomeActivity

/**
 * Opens the screens the quest details screen leads to, with the extras those screens read; those
 * not built yet by class name within this app's package.
 */
object QuestDetailsLaunchers {

    fun intentFor(context: Context, className: String): Intent =
        Intent().setClassName(context.packageName, className)

    /** A new instance of the fragment class, made by the activity's fragment factory. */
    fun newFragment(activity: FragmentActivity, className: String): Fragment =
        TabFragments.create(activity, className)

    fun openHome(context: Context) {
        context.startActivity(Intent(context, HomeActivity::class.java))
    }

    fun openEveChat(
        context: Context,
        source: String,
        tab: String,
        questId: Int,
        lessonId: Int?,
        type: EveChatType,
        questName: String,
    ) {
        context.startActivity(
            Intent(context, EveChatActivity::class.java)
                .putExtra("EveAiInitiatedSource", source)
                .putExtra("EveAiInitiatedTab", tab)
                .putExtra("eveQuestId", questId)
                .putExtra("eveLessonId", lessonId ?: 0)
                .putExtra("eveActionType", type.name)
                .putExtra("eveQuestName", questName),
        )
    }

    fun openDelphi(context: Context, title: String, configId: String, jwtToken: String) {
        context.startActivity(
            Intent(context, DelphiActivity::class.java)
                .putExtra("delphi_chat_title", title)
                .putExtra("delphi_config_id", configId)
                .putExtra("delphi_jwt_token", jwtToken),
        )
    }

    fun openAuthorDetails(context: Context, authorId: String, source: String?) {
        context.startActivity(
            Intent(context, AuthorDetailsActivity::class.java)
                .putExtra("EXTRA_AUTHOR_ID", authorId)
                .putExtra("EXTRA_SOURCE", source),
        )
    }

    fun openStandAloneCourse(context: Context, courseId: Int, questId: Int) {
        context.startActivity(
            Intent(context, StandAloneCourseConsumptionActivity::class.java)
                .putExtra("course_id", courseId)
                .putExtra("QUEST_ID", questId),
        )
    }

    /** The lesson screen loads the quest itself from these ids. */
    fun openQuestConsumption(
        context: Context,
        questId: Int,
        pageId: Int,
        isPreview: Boolean,
        position: Int?,
        pageType: String?,
        fromDeeplink: Boolean,
    ) {
        val intent = Intent(context, QuestConsumptionActivity::class.java)
            .putExtra("QUEST_ID", questId)
            .putExtra("PAGE_ID", pageId)
            .putExtra("IS_PREVIEW", isPreview)
            .putExtra("QUEST_PAGE_TYPE", pageType ?: "")
            .putExtra("FROM_DEEPLINK", fromDeeplink)
        position?.let { intent.putExtra("POSITION", it) }
        context.startActivity(intent)
    }
}

/** How the Eve chat is opened from a quest: to ask about it. */
enum class EveChatType {
    ASK
}

/** Assistants the quest resources open; the config id is the constant's name. */
enum class DelphiConfig {
    DELPHI_VISHEN;

    val configId: String
        get() = name
}

/** A trailer player fragment the details screen can pause. */
interface TrailerPlayer {
    fun isMediaMuted(): Boolean
    fun pauseVideo()
}
