package com.obdavex.mva.meditation.meditation.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeditationsCompletionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeditationsCompletionFragment_GeneratedInjector {
  void injectMeditationsCompletionFragment(MeditationsCompletionFragment meditationsCompletionFragment);
}
