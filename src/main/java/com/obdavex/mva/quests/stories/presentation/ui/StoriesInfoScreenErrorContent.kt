/*
 * Wraps ErrorView in a composable lambda whose click invokes the supplied refresh callback.
 */
package com.obdavex.mva.quests.stories.presentation.ui

import androidx.compose.runtime.Composable
import com.obdavex.mva.core.compose.view.ErrorView

internal fun StoriesInfoScreenErrorContent(onRefreshData: () -> Unit):
  @Composable () -> Unit = {
  run {
    ErrorView(onClick = { onRefreshData() })
  }
}
