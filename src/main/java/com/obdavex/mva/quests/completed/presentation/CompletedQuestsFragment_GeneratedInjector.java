package com.obdavex.mva.quests.completed.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompletedQuestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CompletedQuestsFragment_GeneratedInjector {
  void injectCompletedQuestsFragment(CompletedQuestsFragment completedQuestsFragment);
}
