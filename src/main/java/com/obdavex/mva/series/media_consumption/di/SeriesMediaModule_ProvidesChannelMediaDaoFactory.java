/*
 * Supplies a MediaDao by passing the AppDatabase from the provider to the module's
 * providesChannelMediaDao. The component wraps this factory in DoubleCheck, so the database is
 * read and the DAO obtained once per component.
 */
package com.obdavex.mva.series.media_consumption.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.assets.MediaDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SeriesMediaModule_ProvidesChannelMediaDaoFactory implements Factory<MediaDao> {
  private final SeriesMediaModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SeriesMediaModule_ProvidesChannelMediaDaoFactory(SeriesMediaModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public MediaDao get() {
    return providesChannelMediaDao(module, appDatabaseProvider.get());
  }

  public static SeriesMediaModule_ProvidesChannelMediaDaoFactory create(SeriesMediaModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SeriesMediaModule_ProvidesChannelMediaDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Unlike the other module factories, this one wraps the call in no null check: the result is
   * marked nullable and is returned as is, so a null DAO reaches the local data source.
   */
  @Nullable
  public static MediaDao providesChannelMediaDao(SeriesMediaModule instance, AppDatabase database) {
    return instance.providesChannelMediaDao(database);
  }
}
