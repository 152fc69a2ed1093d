package com.obdavex.connections.features.community.reactionlist.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReactionListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReactionListFragment_GeneratedInjector {
  void injectReactionListFragment(ReactionListFragment reactionListFragment);
}
