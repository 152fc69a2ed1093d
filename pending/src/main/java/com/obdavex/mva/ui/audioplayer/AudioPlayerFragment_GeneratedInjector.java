package com.obdavex.mva.ui.audioplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioPlayerFragment_GeneratedInjector {
  void injectAudioPlayerFragment(AudioPlayerFragment audioPlayerFragment);
}
