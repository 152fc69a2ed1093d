/*
 * Builds an MVAudioPlayer on demand for the dependency graph. get() pulls a facade, a
 * DataSource.Factory and a Context from three providers, casts each, and passes them to the static
 * getMVAudioPlayer. That method calls the module and runs the result through
 * AnalyticsHelper.checkNotNull before returning it. No instance is kept, so each get() goes
 * through the module again.
 */
package com.obdavex.mva.core.audio.di;

import android.content.Context;

import androidx.media3.datasource.DataSource;

import audioplayer.MVAudioPlayerFacade;

import factories.DependencyFactory;

import helpers.AnalyticsHelper;

import player.MVAudioPlayer;

import unnamed.DependencyProvider;

/**
 * Supplies MVAudioPlayer built by the module from a facade, the DataSource.Factory from
 * cacheDataStoreProvider, and a Context.
 */
public final class MVAudioPlayerGlobalDependencies_GetMVAudioPlayerFactory implements DependencyFactory  {

  /**
   * The module's getMVAudioPlayer does the actual construction; this class only gathers its
   * arguments.
   */
  private final MVAudioPlayerGlobalDependencies module;

  private final DependencyProvider facadeProvider;

  private final DependencyProvider cacheDataStoreProvider;

  private final DependencyProvider contextProvider;

  /**
   * Only stores the references; no provider is called until get(), so wiring can finish before any
   * dependency exists.
   */
  public MVAudioPlayerGlobalDependencies_GetMVAudioPlayerFactory(
      MVAudioPlayerGlobalDependencies module, DependencyProvider facadeProvider,
      DependencyProvider cacheDataStoreProvider, DependencyProvider contextProvider) {
    this.module = module;
    this.facadeProvider = facadeProvider;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MVAudioPlayer get() {
    // Arguments go in the order facade, data source factory, context. Swapping providers in
    // create() still compiles, but the casts fail on the first get().
    return getMVAudioPlayer(module, (MVAudioPlayerFacade) (facadeProvider.get()), (DataSource.Factory) (cacheDataStoreProvider.get()), (Context) (contextProvider.get()));
  }

  public static MVAudioPlayerGlobalDependencies_GetMVAudioPlayerFactory create(
      MVAudioPlayerGlobalDependencies module, DependencyProvider facadeProvider,
      DependencyProvider cacheDataStoreProvider, DependencyProvider contextProvider) {
    return new MVAudioPlayerGlobalDependencies_GetMVAudioPlayerFactory(module, facadeProvider, cacheDataStoreProvider, contextProvider);
  }

  /**
   * Callers that already hold the three objects can call this directly. get() reaches the module
   * only through here, so both paths get the same null check.
   */
  public static MVAudioPlayer getMVAudioPlayer(MVAudioPlayerGlobalDependencies instance,
      MVAudioPlayerFacade facade, DataSource.Factory cacheDataStore, Context context) {
    MVAudioPlayer mvAudioPlayer = instance.getMVAudioPlayer(facade, cacheDataStore, context);
    AnalyticsHelper.checkNotNull(mvAudioPlayer);
    return mvAudioPlayer;
  }
}
