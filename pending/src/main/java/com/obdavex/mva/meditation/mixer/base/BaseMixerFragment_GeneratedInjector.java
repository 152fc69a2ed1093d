package com.obdavex.mva.meditation.mixer.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseMixerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseMixerFragment_GeneratedInjector {
  void injectBaseMixerFragment(BaseMixerFragment baseMixerFragment);
}
