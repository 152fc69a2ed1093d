package com.obdavex.mva.quests.stories.presentation.ui

import androidx.compose.runtime.Composable
import com.obdavex.mva.core.compose.view.ErrorView

/**
 * Shows ErrorView; every retry tap calls onRefreshData again.
 */
internal class StoriesInfoScreenErrorContent(private val onRefreshData: () -> Unit) :
  @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ErrorView(retry = { onRefreshData() })
  }
}
