/*
 * Hands Dagger the OVSeriesDao that MeditationsModule takes from the AppDatabase given by its
 * provider. get() reads that provider each time and passes the database on through the static
 * helper, and no DAO is held between calls.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsModule_ProvidesSeriesDaoFactory implements Factory<OVSeriesDao> {
  private final MeditationsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MeditationsModule_ProvidesSeriesDaoFactory(MeditationsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public OVSeriesDao get() {
    return providesSeriesDao(module, appDatabaseProvider.get());
  }

  public static MeditationsModule_ProvidesSeriesDaoFactory create(MeditationsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MeditationsModule_ProvidesSeriesDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static OVSeriesDao providesSeriesDao(MeditationsModule instance,
      AppDatabase appDatabase) {
    // Returned without checkNotNullFromProvides, so a null DAO from the module passes straight
    // through to the caller.
    return instance.providesSeriesDao(appDatabase);
  }
}
