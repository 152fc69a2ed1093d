package com.obdavex.mva.quests.continuetab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContinueTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContinueTabFragment_GeneratedInjector {
  void injectContinueTabFragment(ContinueTabFragment continueTabFragment);
}
