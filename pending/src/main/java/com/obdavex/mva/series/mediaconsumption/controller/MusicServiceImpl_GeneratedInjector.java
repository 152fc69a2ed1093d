/*
 * Entry point in the service component through which a MusicServiceImpl instance receives its
 * dependencies.
 */
package com.obdavex.mva.series.mediaconsumption.controller;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MusicServiceImpl.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MusicServiceImpl_GeneratedInjector {
  /**
   * Fills the injectable members of the given service.
   */
  void injectMusicServiceImpl(MusicServiceImpl musicService);
}
