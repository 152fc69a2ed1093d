package com.obdavex.mva.core.audio.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MVAudioPlayerPlayBackService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MVAudioPlayerPlayBackService_GeneratedInjector {
  void injectMVAudioPlayerPlayBackService(MVAudioPlayerPlayBackService mVAudioPlayerPlayBackService);
}
