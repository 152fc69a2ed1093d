/*
 * Supplies a LiveEventsDetailDao by passing the database taken from its provider to the module's
 * provideLiveEventDetailDao. get() reads the database and calls the module again each time; the
 * component's DoubleCheck wrapper keeps the first DAO.
 */
package com.obdavex.mva.events.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.event.LiveEventsDetailDao;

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
public final class LiveEventDetailModule_ProvideLiveEventDetailDaoFactory implements Factory<LiveEventsDetailDao> {
  private final LiveEventDetailModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public LiveEventDetailModule_ProvideLiveEventDetailDaoFactory(LiveEventDetailModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public LiveEventsDetailDao get() {
    // Resolves the database only when a DAO is asked for, not when the factory is created.
    return provideLiveEventDetailDao(module, appDatabaseProvider.get());
  }

  // Stores the module and database provider as given, with no null checks.
  public static LiveEventDetailModule_ProvideLiveEventDetailDaoFactory create(
      LiveEventDetailModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new LiveEventDetailModule_ProvideLiveEventDetailDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static LiveEventsDetailDao provideLiveEventDetailDao(LiveEventDetailModule instance,
      AppDatabase appDatabase) {
    // The result is returned unchecked and may be null, as the @Nullable annotation allows.
    return instance.provideLiveEventDetailDao(appDatabase);
  }
}
