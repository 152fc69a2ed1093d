/*
 * Supplies the activity-scoped local data source for series media: get() takes a MediaDao from its
 * provider and passes it to the module's providesChannelMediaDatabaseSource, and a null result is
 * rejected.
 */
package com.obdavex.mva.series.media_consumption.di;

import com.obdavex.mva.database.entities.assets.MediaDao;
import com.obdavex.mva.series.media_consumption.data.datasource.local.SeriesMediaLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SeriesMediaModule_ProvidesChannelMediaDatabaseSourceFactory implements Factory<SeriesMediaLocalDataSource> {
  private final SeriesMediaModule module;

  private final Provider<MediaDao> daoProvider;

  public SeriesMediaModule_ProvidesChannelMediaDatabaseSourceFactory(SeriesMediaModule module,
      Provider<MediaDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public SeriesMediaLocalDataSource get() {
    // No caching happens here: each get() fetches a DAO and asks the module for a new result,
    // while the class's ScopeMetadata records ActivityScope for this binding.
    return providesChannelMediaDatabaseSource(module, daoProvider.get());
  }

  public static SeriesMediaModule_ProvidesChannelMediaDatabaseSourceFactory create(
      SeriesMediaModule module, Provider<MediaDao> daoProvider) {
    return new SeriesMediaModule_ProvidesChannelMediaDatabaseSourceFactory(module, daoProvider);
  }

  public static SeriesMediaLocalDataSource providesChannelMediaDatabaseSource(
      SeriesMediaModule instance, MediaDao dao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands null to its callers.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelMediaDatabaseSource(dao));
  }
}
