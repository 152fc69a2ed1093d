/*
 * Supplies an OVChannelDao by taking an AppDatabase from its provider and calling
 * MeditationsModule.providesChannelDao with it. get() and the static providesChannelDao follow the
 * same path, and the static form lets a caller that already has the database bypass the provider.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.meditation.dao.OVChannelDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeditationsModule_ProvidesChannelDaoFactory implements Factory<OVChannelDao> {
  private final MeditationsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MeditationsModule_ProvidesChannelDaoFactory(MeditationsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public OVChannelDao get() {
    return providesChannelDao(module, appDatabaseProvider.get());
  }

  public static MeditationsModule_ProvidesChannelDaoFactory create(MeditationsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MeditationsModule_ProvidesChannelDaoFactory(module, appDatabaseProvider);
  }

  // Unlike the factories that wrap their result in checkNotNullFromProvides, this one returns the
  // module's value unchecked, so a null DAO can reach the injection site.
  @Nullable
  public static OVChannelDao providesChannelDao(MeditationsModule instance,
      AppDatabase appDatabase) {
    return instance.providesChannelDao(appDatabase);
  }
}
