package com.obdavex.mva.core.audio.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MVAudioPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MVAudioPlayerActivity_GeneratedInjector {
  void injectMVAudioPlayerActivity(MVAudioPlayerActivity mVAudioPlayerActivity);
}
