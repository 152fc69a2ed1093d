/*
 * Supplies a SeriesNoAccessTokenAPI by calling SeriesModule.providesChannelsNoAccessTokenAPI,
 * which takes no arguments. The module reference is the only field. The result feeds the
 * repository factories that need an API without an access token.
 */
package com.obdavex.mva.series.di;

import com.obdavex.mva.series.data.api.SeriesNoAccessTokenAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class SeriesModule_ProvidesChannelsNoAccessTokenAPIFactory implements Factory<SeriesNoAccessTokenAPI> {
  private final SeriesModule module;

  public SeriesModule_ProvidesChannelsNoAccessTokenAPIFactory(SeriesModule module) {
    this.module = module;
  }

  @Override
  public SeriesNoAccessTokenAPI get() {
    // Delegates on every call without caching, so repeated calls return whatever the module builds
    // each time.
    return providesChannelsNoAccessTokenAPI(module);
  }

  public static SeriesModule_ProvidesChannelsNoAccessTokenAPIFactory create(SeriesModule module) {
    return new SeriesModule_ProvidesChannelsNoAccessTokenAPIFactory(module);
  }

  public static SeriesNoAccessTokenAPI providesChannelsNoAccessTokenAPI(SeriesModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelsNoAccessTokenAPI());
  }
}
