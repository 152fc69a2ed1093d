package com.obdavex.connections.features.community.newsfeed.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PostFeedFragment_GeneratedInjector {
  void injectPostFeedFragment(PostFeedFragment postFeedFragment);
}
