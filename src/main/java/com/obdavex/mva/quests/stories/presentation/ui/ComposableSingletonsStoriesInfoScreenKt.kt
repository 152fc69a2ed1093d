package com.obdavex.mva.quests.stories.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the stories info screen.
internal object ComposableSingletonsStoriesInfoScreenKt {

  // List item showing the story info placeholders.
  internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    StoryInfoPlaceHolders()
  }
}
