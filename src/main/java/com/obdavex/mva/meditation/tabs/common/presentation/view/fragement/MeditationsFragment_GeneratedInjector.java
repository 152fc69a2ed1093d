package com.obdavex.mva.meditation.tabs.common.presentation.view.fragement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeditationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeditationsFragment_GeneratedInjector {
  void injectMeditationsFragment(MeditationsFragment meditationsFragment);
}
