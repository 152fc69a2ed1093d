/*
 * Renders the quest details screen. It unpacks the view model and the display flags into one
 * Content call and builds the click, expand and tab-select handlers that Content needs,
 * remembering each one so it survives recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState

/**
 * Class that represents Quest details content.
 */
class QuestDetailsContent(
    private val viewModel: QuestUiState,
    private val questState: QuestState?,
    private val actions: QuestActions,
    private val onAction: (Any?) -> Unit,
    private val viewState: QuestStoriesViewState,
    private val showStories: Boolean,
    private val showReplies: Boolean,
    private val showDetails: Boolean,
    private val showCallToAction: Boolean,
    private val showBanner: Boolean,
    private val expanded: Boolean,
    private val callbacks: QuestStoriesCallbacks,
    private val content: (Any?, Any?, Any?) -> Any?,
    private val isPlaying: MutableState<Any?>,
    private val selectedTab: MutableState<Any?>
) {
    @Composable
    operator fun invoke() {
        // Both the quest and questState must be non-null here, because !! throws otherwise, so
        // this should be invoked only once they are loaded.
        val quest: Quest = viewModel.quest!!
        val state = questState!!
        val modifier = Modifier.fillMaxSize()
        // The handler is rebuilt only when the view model, the actions or onAction change, and the
        // same instance is reused on other recompositions.
        val onClick = remember(viewModel, actions, onAction) {
            ActionHandler(viewModel, actions, onAction)
        }
        // Keyed on expanded alone: a different isPlaying state passed in later is not picked up
        // until expanded changes.
        val onExpandedChange = remember(expanded) {
            BooleanStateLambda(expanded, isPlaying, 4)
        }
        // With no keys, this lambda is created once and keeps the first selectedTab state object
        // for as long as it stays in the composition.
        val onTabSelected = remember {
            StateUpdateLambda7(26, selectedTab)
        }
        Content(
            quest,
            modifier,
            viewModel,
            state,
            onClick,
            viewState,
            actions,
            showStories,
            showReplies,
            showDetails,
            showCallToAction,
            showBanner,
            onAction,
            onExpandedChange,
            callbacks,
            content,
            onTabSelected
        )
    }
}
