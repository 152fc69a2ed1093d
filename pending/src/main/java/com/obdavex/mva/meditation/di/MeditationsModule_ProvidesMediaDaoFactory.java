/*
 * Supplies an OVMediaDao by resolving an AppDatabase through its provider and calling
 * MeditationsModule.providesMediaDao. This DAO is one of the six inputs the
 * MeditationsLocalDataSource factory collects.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao;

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
public final class MeditationsModule_ProvidesMediaDaoFactory implements Factory<OVMediaDao> {
  private final MeditationsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MeditationsModule_ProvidesMediaDaoFactory(MeditationsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // The database is requested only at this point, once per call, and not when the factory is
  // built.
  @Override
  @Nullable
  public OVMediaDao get() {
    return providesMediaDao(module, appDatabaseProvider.get());
  }

  public static MeditationsModule_ProvidesMediaDaoFactory create(MeditationsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MeditationsModule_ProvidesMediaDaoFactory(module, appDatabaseProvider);
  }

  // No null check is applied, so a null from the module passes straight through get(), as the
  // Nullable mark on both methods allows.
  @Nullable
  public static OVMediaDao providesMediaDao(MeditationsModule instance, AppDatabase appDatabase) {
    return instance.providesMediaDao(appDatabase);
  }
}
