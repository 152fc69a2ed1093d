/*
 * Builds an MVAudioPlayerFacade from a PlaybackStrategy and a DownloadStrategy, each pulled from
 * its own provider, by calling the module's getMVAudioPlayerFacade. Every get() fetches both
 * strategies anew and calls the module again, keeping no result between calls.
 */
package com.obdavex.mva.core.audio.di;

import audioplayer.DownloadStrategy;
import audioplayer.MVAudioPlayerFacade;
import audioplayer.PlaybackStrategy;

import factories.DependencyFactory;

import helpers.AnalyticsHelper;

import unnamed.DependencyProvider;

public final class MVAudioPlayerGlobalDependencies_GetMVAudioPlayerFacadeFactory implements DependencyFactory  {

  private final MVAudioPlayerGlobalDependencies module;

  /**
   * Supplies the PlaybackStrategy; get() casts its value to that type.
   */
  private final DependencyProvider plaBackStrategyProvider;

  /**
   * Supplies the DownloadStrategy, which get() casts in the same way.
   */
  private final DependencyProvider downloadStrategyProvider;

  public MVAudioPlayerGlobalDependencies_GetMVAudioPlayerFacadeFactory(
      MVAudioPlayerGlobalDependencies module, DependencyProvider plaBackStrategyProvider,
      DependencyProvider downloadStrategyProvider) {
    this.module = module;
    this.plaBackStrategyProvider = plaBackStrategyProvider;
    this.downloadStrategyProvider = downloadStrategyProvider;
  }

  @Override
  public MVAudioPlayerFacade get() {
    // The playback strategy is fetched before the download strategy, matching the module's
    // parameter order; a provider bound to another type fails here with ClassCastException.
    return getMVAudioPlayerFacade(module, (PlaybackStrategy) (plaBackStrategyProvider.get()), (DownloadStrategy) (downloadStrategyProvider.get()));
  }

  public static MVAudioPlayerGlobalDependencies_GetMVAudioPlayerFacadeFactory create(
      MVAudioPlayerGlobalDependencies module, DependencyProvider plaBackStrategyProvider,
      DependencyProvider downloadStrategyProvider) {
    return new MVAudioPlayerGlobalDependencies_GetMVAudioPlayerFacadeFactory(module, plaBackStrategyProvider, downloadStrategyProvider);
  }

  public static MVAudioPlayerFacade getMVAudioPlayerFacade(MVAudioPlayerGlobalDependencies instance,
      PlaybackStrategy playbackStrategy, DownloadStrategy downloadStrategy) {
    MVAudioPlayerFacade mvAudioPlayerFacade = instance.getMVAudioPlayerFacade(playbackStrategy, downloadStrategy);
    AnalyticsHelper.checkNotNull(mvAudioPlayerFacade);
    return mvAudioPlayerFacade;
  }
}
