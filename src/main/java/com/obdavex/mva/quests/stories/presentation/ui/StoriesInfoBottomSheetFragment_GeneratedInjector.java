package com.obdavex.mva.quests.stories.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoriesInfoBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoriesInfoBottomSheetFragment_GeneratedInjector {
  void injectStoriesInfoBottomSheetFragment(StoriesInfoBottomSheetFragment storiesInfoBottomSheetFragment);
}
