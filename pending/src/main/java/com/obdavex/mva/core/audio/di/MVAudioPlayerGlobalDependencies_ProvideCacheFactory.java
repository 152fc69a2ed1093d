/*
 * Builds a SimpleCache for the dependency graph. get() takes a Context and a DatabaseProvider from
 * two providers, casts them, and passes them to the static provideCache. That method calls the
 * module's provideCache and runs the result through AnalyticsHelper.checkNotNull before returning
 * it.
 */
package com.obdavex.mva.core.audio.di;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.SimpleCache;

import factories.DependencyFactory;

import helpers.AnalyticsHelper;

import unnamed.DependencyProvider;

/**
 * Supplies the SimpleCache the module builds from a Context and a media3 DatabaseProvider.
 */
public final class MVAudioPlayerGlobalDependencies_ProvideCacheFactory implements DependencyFactory  {

  private final MVAudioPlayerGlobalDependencies module;

  private final DependencyProvider contextProvider;

  private final DependencyProvider databaseProvider;

  /**
   * Stores the module and providers only; no provider is called until get().
   */
  public MVAudioPlayerGlobalDependencies_ProvideCacheFactory(
      MVAudioPlayerGlobalDependencies module, DependencyProvider contextProvider,
      DependencyProvider databaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SimpleCache get() {
    // Nothing is stored here, so whether callers share one SimpleCache depends on the provider
    // wiring and on the module.
    return provideCache(module, (Context) (contextProvider.get()), (DatabaseProvider) (databaseProvider.get()));
  }

  public static MVAudioPlayerGlobalDependencies_ProvideCacheFactory create(
      MVAudioPlayerGlobalDependencies module, DependencyProvider contextProvider,
      DependencyProvider databaseProvider) {
    return new MVAudioPlayerGlobalDependencies_ProvideCacheFactory(module, contextProvider, databaseProvider);
  }

  /**
   * Usable directly by callers holding a Context and a DatabaseProvider. get() reaches the module
   * only through this method, so the null check applies on both paths.
   */
  public static SimpleCache provideCache(MVAudioPlayerGlobalDependencies instance, Context context,
      DatabaseProvider databaseProvider) {
    SimpleCache cache = instance.provideCache(context, databaseProvider);
    AnalyticsHelper.checkNotNull(cache);
    return cache;
  }
}
