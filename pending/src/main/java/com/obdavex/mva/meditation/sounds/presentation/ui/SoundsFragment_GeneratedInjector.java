package com.obdavex.mva.meditation.sounds.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SoundsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SoundsFragment_GeneratedInjector {
  void injectSoundsFragment(SoundsFragment soundsFragment);
}
