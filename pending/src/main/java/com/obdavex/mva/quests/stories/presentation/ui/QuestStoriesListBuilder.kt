/*
 * Builds the body of the quest stories lazy list from one view state, as a function object handed
 * to a lazy list content block. Each call adds a top content item, then exactly one branch: a
 * loading item, a refresh container for errors or an empty list, or the story cards followed by a
 * footer. While building, it also sets the shared floating button visibility, hiding it in the
 * loading and error branches.
 */
package com.obdavex.mva.quests.stories.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.extensions.gridItems
import com.obdavex.mva.core.compose.utils.WindowSize
import com.obdavex.mva.core.compose.utils.isCompact
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState
import com.obdavex.mva.quests.stories.domain.model.StoriesModel

internal class QuestStoriesListBuilder(
  private val questStoriesViewState: QuestStoriesViewState,
  private val showFloatingButton: MutableState<Boolean>,
  private val showCtaButton: Boolean,
  private val windowSize: WindowSize?,
  private val showCountrySearch: () -> Unit,
  private val dirty: Int,
  private val modifier: Modifier,
  private val onRefreshData: () -> Unit,
  private val showStoryInfo: (StoriesModel) -> Unit,
  private val onLoadMoreItems: () -> Unit,
) : (LazyListScope) -> Unit {

  override fun invoke(lazyColumn: LazyListScope) {
    lazyColumn.item {
      QuestStoriesTopContent(
        showCountrySearch,
        dirty,
        questStoriesViewState,
        modifier,
      )
    }

    // Loading is checked first, so a state that is loading and also carries an error flag still
    // shows the loading item.
    if (questStoriesViewState.isLoading) {
      showFloatingButton.value = false
      lazyColumn.item(content = questStoriesLambda2())
    } else if (
      questStoriesViewState.isGenericError || questStoriesViewState.isNetworkError ||
      questStoriesViewState.storiesList.isEmpty()
    ) {
      showFloatingButton.value = false
      lazyColumn.item {
        StoriesGenericContainer {
          QuestStoriesRefreshContent(
            questStoriesViewState,
            onRefreshData,
            dirty,
          )
        }
      }
    } else {
      // The button is shown only when stories are present, and then only if the caller allows it.
      showFloatingButton.value = showCtaButton

      if (questStoriesViewState.storiesList.isNotEmpty()) {
        // A null window size is treated as non-compact and gets the three-column grid.
        if (windowSize != null && isCompact(windowSize)) {
          lazyColumn.items(
            questStoriesViewState.storiesList.size,
            key = { index -> questStoriesViewState.storiesList[index].id ?: "story_index_$index" },
          ) { index ->
            val item = questStoriesViewState.storiesList[index]
            StoryCardView(
              modifier = Modifier,
              item = item,
              windowSize = windowSize,
              onClick = { showStoryInfo(item) },
            )
          }
        } else {
          val horizontalPadding = 20.dp
          lazyColumn.gridItems(
            items = questStoriesViewState.storiesList,
            columnCount = 3,
            modifier = Modifier.padding(horizontal = horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(20.dp),
          ) { item ->
            StoryCardView(
              modifier = Modifier,
              item = item,
              windowSize = windowSize,
              onClick = { showStoryInfo(item) },
            )
          }
        }
      }

      lazyColumn.item {
        StoryListFooterView(
          isLoadMoreVisible = !questStoriesViewState.ctaButtonText.isBlank(),
          storyListSize = questStoriesViewState.storiesList.size,
          totalCount = questStoriesViewState.totalCount,
          onLoadMoreItems = onLoadMoreItems,
        )
      }
    }
  }
}
