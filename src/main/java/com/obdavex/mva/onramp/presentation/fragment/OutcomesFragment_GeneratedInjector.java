package com.obdavex.mva.onramp.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OutcomesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OutcomesFragment_GeneratedInjector {
  void injectOutcomesFragment(OutcomesFragment outcomesFragment);
}
