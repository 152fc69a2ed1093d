/*
 * Builds the quest stories lazy list. A header always comes first, then exactly one branch: a
 * loading placeholder, a single error-or-empty item, or the stories followed by a footer. In
 * grouped mode each story is its own item; otherwise stories are chunked into rows of itemsPerRow
 * equal-width cells. The instance is a function over LazyListScope, so it can be passed as list
 * content.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState

class QuestStoriesListContent(
    val viewState: QuestStoriesViewState,
    val isGrouped: Boolean,
    val itemsPerRow: Int,
    val onRetry: () -> Unit,
    val modifier: Modifier,
    val onBack: () -> Unit,
    val onItemClick: (Any) -> Unit,
    val onRefresh: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Header
        scope.item {
            IntroductionContent(
                state = IntroductionViewState.fromStoriesViewState(viewState),
                onRetry = onRetry,
                modifier = modifier,
            )
        }

        when {
            viewState.isLoading -> {
                // Loading placeholder
                scope.item { QuestStoriesLoadingContent() }
            }

            // An empty storiesList also lands here, and the action passed in as the retry handler
            // is onBack.
            viewState.isGenericError || viewState.isNetworkError ||
                viewState.storiesList.isEmpty() -> {
                // Error / empty state
                scope.item {
                    StoriesItemContent(
                        viewState = viewState,
                        onRetry = onBack,
                        type = StoriesContentType.EMPTY_OR_ERROR,
                    )
                }
            }

            else -> {
                val list = viewState.storiesList
                if (isGrouped) {
                    // One item per story
                    scope.items(
                        count = list.size,
                        key = { index -> list[index] },
                    ) { index ->
                        QuestStoriesSection(list[index], onItemClick)
                    }
                } else {
                    // Stories laid out in rows of itemsPerRow
                    val rowModifier = Modifier
                    val spacing = Arrangement.spacedBy(Dimens.space20)
                    val itemContent: @Composable (Any?) -> Unit = { story -> QuestStoriesRow(story, onItemClick) }
                    val size = list.size
                    // This is a ceiling division and needs itemsPerRow above zero. For example, 7
                    // stories at 3 per row give (7 - 1) / 3 + 1 = 3 rows.
                    val rowCount = if (size == 0) {
                        0
                    } else {
                        (size - 1) / itemsPerRow + 1
                    }
                    scope.items(
                        count = rowCount,
                        key = { row -> row },
                    ) { row ->
                        Row(modifier = rowModifier, horizontalArrangement = spacing) {
                            for (column in 0 until itemsPerRow) {
                                val index = row * itemsPerRow + column
                                // Every cell takes an equal weight, even when empty, so a short
                                // last row stays aligned. With 7 stories and 3 per row, row 2
                                // covers indices 6, 7 and 8; only 6 is drawn.
                                Box(modifier = Modifier.weight(1f)) {
                                    if (index < size) {
                                        itemContent(list[index])
                                    }
                                }
                            }
                        }
                    }
                }

                // Footer
                scope.item {
                    // The footer is added only when stories are shown, never in the loading or
                    // error states.
                    StoriesItemContent(viewState, onRefresh, StoriesContentType.FOOTER)
                }
            }
        }
    }
}
