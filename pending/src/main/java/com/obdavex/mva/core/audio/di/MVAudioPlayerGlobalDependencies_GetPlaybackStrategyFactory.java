/*
 * Supplies a PlaybackStrategy straight from the module's getPlaybackStrategy, which takes no
 * inputs, so this factory needs no providers; each get() calls the module again.
 */
package com.obdavex.mva.core.audio.di;

import audioplayer.PlaybackStrategy;

import factories.DependencyFactory;

import helpers.AnalyticsHelper;

public final class MVAudioPlayerGlobalDependencies_GetPlaybackStrategyFactory implements DependencyFactory  {

  /**
   * The only state; the strategy always comes from this module.
   */
  private final MVAudioPlayerGlobalDependencies module;

  public MVAudioPlayerGlobalDependencies_GetPlaybackStrategyFactory(
      MVAudioPlayerGlobalDependencies module) {
    this.module = module;
  }

  @Override
  public PlaybackStrategy get() {
    return getPlaybackStrategy(module);
  }

  public static MVAudioPlayerGlobalDependencies_GetPlaybackStrategyFactory create(
      MVAudioPlayerGlobalDependencies module) {
    return new MVAudioPlayerGlobalDependencies_GetPlaybackStrategyFactory(module);
  }

  /**
   * The module's result is passed to AnalyticsHelper.checkNotNull and then returned.
   */
  public static PlaybackStrategy getPlaybackStrategy(MVAudioPlayerGlobalDependencies instance) {
    PlaybackStrategy playbackStrategy = instance.getPlaybackStrategy();
    AnalyticsHelper.checkNotNull(playbackStrategy);
    return playbackStrategy;
  }
}
