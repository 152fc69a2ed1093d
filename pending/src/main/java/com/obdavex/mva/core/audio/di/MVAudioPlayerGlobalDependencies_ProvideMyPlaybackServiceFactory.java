/*
 * Supplies the BasePlayBackService for the dependency graph. Each get() asks the
 * MVAudioPlayerGlobalDependencies module for the service and passes the result through
 * AnalyticsHelper.checkNotNull before returning it; the factory needs no other inputs and caches
 * nothing.
 */
package com.obdavex.mva.core.audio.di;

import com.obdavex.audiomodulev2.core.playback.BasePlayBackService;

import nr.DependencyFactory;

import p0.AnalyticsHelper;

public final class MVAudioPlayerGlobalDependencies_ProvideMyPlaybackServiceFactory implements DependencyFactory<BasePlayBackService> {
  private final MVAudioPlayerGlobalDependencies module;

  public MVAudioPlayerGlobalDependencies_ProvideMyPlaybackServiceFactory(
      MVAudioPlayerGlobalDependencies module) {
    this.module = module;
  }

  @Override
  public BasePlayBackService get() {
    return provideMyPlaybackService(module);
  }

  public static MVAudioPlayerGlobalDependencies_ProvideMyPlaybackServiceFactory create(
      MVAudioPlayerGlobalDependencies module) {
    return new MVAudioPlayerGlobalDependencies_ProvideMyPlaybackServiceFactory(module);
  }

  /**
   * Can also be called directly, without a factory, given the module instance to use.
   */
  public static BasePlayBackService provideMyPlaybackService(
      MVAudioPlayerGlobalDependencies instance) {
    BasePlayBackService service = instance.provideMyPlaybackService();
    AnalyticsHelper.checkNotNull(service);
    return service;
  }
}
