package com.obdavex.mva.quests.stories.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.view.MVWingsLoader

// Shared composable lambdas used by the quest stories view.
internal object ComposableSingletonsQuestStoriesViewKt {

  // Loader shown on the panda background while stories are loading.
  internal val lambda1: @Composable () -> Unit = {
    MVWingsLoader(Modifier.background(MaterialTheme.colors.panda))
  }

  // List item wrapping the loader in the generic stories container.
  internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    StoriesGenericContainer { lambda1() }
  }
}
