package com.obdavex.mva.quests.stories.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Lazy-list item that shows StoryInfoErrorView, retrying through onRefreshData.
 */
internal class StoriesInfoScreenErrorItem(private val onRefreshData: () -> Unit) :
  @Composable LazyItemScope.() -> Unit {
  @Composable
  override fun invoke(item: LazyItemScope) {
    StoryInfoErrorView(content = StoriesInfoScreenErrorContent(onRefreshData))
  }
}
