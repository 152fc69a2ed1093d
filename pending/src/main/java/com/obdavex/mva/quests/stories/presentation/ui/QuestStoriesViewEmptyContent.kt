/*
 * Shows the stories screen's empty state: when the view state flags a network error it shows a
 * no-network view whose icon retries through a remembered refresh callback, and otherwise a
 * not-found view with a search icon, heading and subtitle and no button.
 */
package com.obdavex.mva.quests.stories.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.stringResource

import com.obdavex.mva.R
import com.obdavex.mva.core.compose.view.NoContentView
import com.obdavex.mva.core.compose.view.NoNetworkView
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState

internal class QuestStoriesViewEmptyContent(
  private val questStoriesViewState: QuestStoriesViewState,
  private val onRefreshData: () -> Unit,
) {
  @Composable
  @UiComposable
  operator fun invoke() {
    when {
      // The network-error check comes first, so a network error always shows the retry view
      // instead of the not-found message.
      this.questStoriesViewState.isNetworkError -> {
        // Keying remember on onRefreshData keeps one callback instance across recompositions and
        // builds a new one only when a different refresh lambda is passed in.
        val refreshCallback = remember(onRefreshData) { QuestStoriesViewRefreshCallback(onRefreshData) }
        NoNetworkView(onIcon = refreshCallback)
      }
      else -> {
        NoContentView(
          iconRes = R.drawable.ic_search_not_found,
          textHeading = stringResource(id = R.string.stories_not_found),
          textDescription = stringResource(id = R.string.country_not_found_subtitle_1),
          showButton = false,
        )
      }
    }
  }
}
