package unnamed

import android.view.View
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.DelphiAssistant
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.stories.domain.model.StoriesModel
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem

/**
 * What the quest details screen reports to QuestDetailsComposeActivity.onQuestEvent.
 */
sealed interface QuestDetailsEvent

data object BackClicked : QuestDetailsEvent

data object BookmarkClicked : QuestDetailsEvent

data object StartQuestClicked : QuestDetailsEvent

data object ChangeCohortClicked : QuestDetailsEvent

data object ChangeLearningModeClicked : QuestDetailsEvent

data object UnEnrollConfirmed : QuestDetailsEvent

data object RetryQuest : QuestDetailsEvent

data object CommunityClicked : QuestDetailsEvent

data class PageClicked(val page: Page) : QuestDetailsEvent

data class FavouriteClicked(val pageId: Int, val pageTitle: String) : QuestDetailsEvent

data class ResourceClicked(val resource: QuestResourceData) : QuestDetailsEvent

data object CountrySearchClicked : QuestDetailsEvent

data class StoryCardClicked(val story: StoriesModel) : QuestDetailsEvent

data class DelphiAssistantClicked(val assistant: DelphiAssistant) : QuestDetailsEvent

data object LoadMoreStories : QuestDetailsEvent

data object RetryStories : QuestDetailsEvent

data object StoriesCtaClicked : QuestDetailsEvent

data class PlayTrailerClicked(
    val mediaAsset: MediaAsset?,
    val videoView: View,
    val onError: (() -> Unit)?
) : QuestDetailsEvent

data class LiveCallsTooltipDismissed(val dontShowAgain: Boolean) : QuestDetailsEvent

data class LiveClassClicked(val liveClass: LiveClassItem) : QuestDetailsEvent

data class AuthorClicked(val author: Author) : QuestDetailsEvent

data class MasterclassClicked(val masterclass: Quest.Masterclass) : QuestDetailsEvent

data object SubscribeClicked : QuestDetailsEvent

data class MembershipBannerClicked(val banner: String) : QuestDetailsEvent

data object NotNowClicked : QuestDetailsEvent

data object BottomSheetDismissed : QuestDetailsEvent
