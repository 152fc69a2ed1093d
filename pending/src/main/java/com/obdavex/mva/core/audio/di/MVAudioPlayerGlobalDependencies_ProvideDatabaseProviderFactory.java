/*
 * Supplies a media3 DatabaseProvider by fetching a Context from its provider and passing it to the
 * module's provideDatabaseProvider; each get() repeats this and keeps nothing.
 */
package com.obdavex.mva.core.audio.di;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;

import factories.DependencyFactory;

import helpers.AnalyticsHelper;

import unnamed.DependencyProvider;

public final class MVAudioPlayerGlobalDependencies_ProvideDatabaseProviderFactory implements DependencyFactory  {

  private final MVAudioPlayerGlobalDependencies module;

  private final DependencyProvider contextProvider;

  public MVAudioPlayerGlobalDependencies_ProvideDatabaseProviderFactory(
      MVAudioPlayerGlobalDependencies module, DependencyProvider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseProvider get() {
    // The provider's value is cast to Context, so a provider bound to another type fails here with
    // ClassCastException.
    return provideDatabaseProvider(module, (Context) (contextProvider.get()));
  }

  public static MVAudioPlayerGlobalDependencies_ProvideDatabaseProviderFactory create(
      MVAudioPlayerGlobalDependencies module, DependencyProvider contextProvider) {
    return new MVAudioPlayerGlobalDependencies_ProvideDatabaseProviderFactory(module, contextProvider);
  }

  /**
   * Static so that callers with a Context in hand can skip the provider; the result passes
   * AnalyticsHelper.checkNotNull before it is returned.
   */
  public static DatabaseProvider provideDatabaseProvider(MVAudioPlayerGlobalDependencies instance,
      Context context) {
    DatabaseProvider databaseProvider = instance.provideDatabaseProvider(context);
    AnalyticsHelper.checkNotNull(databaseProvider);
    return databaseProvider;
  }
}
