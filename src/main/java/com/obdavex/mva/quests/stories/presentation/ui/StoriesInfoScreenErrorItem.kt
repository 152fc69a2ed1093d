/*
 * Builds a lazy-list item that shows StoryInfoErrorView around the error content, so its click
 * reaches onRefreshData.
 */
package com.obdavex.mva.quests.stories.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun StoriesInfoScreenErrorItem(onRefreshData: () -> Unit):
  @Composable LazyItemScope.() -> Unit = {
  run {
    StoryInfoErrorView(content = StoriesInfoScreenErrorContent(onRefreshData))
  }
}
