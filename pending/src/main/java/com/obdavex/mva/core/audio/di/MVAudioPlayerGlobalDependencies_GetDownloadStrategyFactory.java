/*
 * Supplies a DownloadStrategy by fetching an MVMediaDownloadUtil from its provider and passing it
 * to the module's getDownloadStrategy; each get() repeats both steps and caches nothing.
 */
package com.obdavex.mva.core.audio.di;

import mediadownload.MVMediaDownloadUtil;

import audioplayer.DownloadStrategy;

import factories.DependencyFactory;

import helpers.AnalyticsHelper;

import unnamed.DependencyProvider;

public final class MVAudioPlayerGlobalDependencies_GetDownloadStrategyFactory implements DependencyFactory  {

  private final MVAudioPlayerGlobalDependencies module;

  private final DependencyProvider mvMediaDownloadUtilProvider;

  public MVAudioPlayerGlobalDependencies_GetDownloadStrategyFactory(
      MVAudioPlayerGlobalDependencies module, DependencyProvider mvMediaDownloadUtilProvider) {
    this.module = module;
    this.mvMediaDownloadUtilProvider = mvMediaDownloadUtilProvider;
  }

  @Override
  public DownloadStrategy get() {
    // The provider's value is cast to MVMediaDownloadUtil, so a wrongly bound provider fails with
    // ClassCastException before the module runs.
    return getDownloadStrategy(module, (MVMediaDownloadUtil) (mvMediaDownloadUtilProvider.get()));
  }

  public static MVAudioPlayerGlobalDependencies_GetDownloadStrategyFactory create(
      MVAudioPlayerGlobalDependencies module, DependencyProvider mvMediaDownloadUtilProvider) {
    return new MVAudioPlayerGlobalDependencies_GetDownloadStrategyFactory(module, mvMediaDownloadUtilProvider);
  }

  /**
   * Static entry point for callers that already hold the util; the module's result is passed to
   * AnalyticsHelper.checkNotNull and then returned as is.
   */
  public static DownloadStrategy getDownloadStrategy(MVAudioPlayerGlobalDependencies instance,
      MVMediaDownloadUtil mvMediaDownloadUtil) {
    DownloadStrategy downloadStrategy = instance.getDownloadStrategy(mvMediaDownloadUtil);
    AnalyticsHelper.checkNotNull(downloadStrategy);
    return downloadStrategy;
  }
}
