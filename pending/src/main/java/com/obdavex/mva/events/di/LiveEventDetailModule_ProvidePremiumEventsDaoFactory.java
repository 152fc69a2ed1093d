/*
 * Supplies a PremiumEventDao by passing the database from its provider to the module's
 * providePremiumEventsDao. Each get() repeats both steps; a single shared instance comes only from
 * the caller's DoubleCheck wrapper.
 */
package com.obdavex.mva.events.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.event.PremiumEventDao;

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
public final class LiveEventDetailModule_ProvidePremiumEventsDaoFactory implements Factory<PremiumEventDao> {
  private final LiveEventDetailModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public LiveEventDetailModule_ProvidePremiumEventsDaoFactory(LiveEventDetailModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public PremiumEventDao get() {
    // The database provider is read on each call and not stored.
    return providePremiumEventsDao(module, appDatabaseProvider.get());
  }

  public static LiveEventDetailModule_ProvidePremiumEventsDaoFactory create(
      LiveEventDetailModule module, Provider<AppDatabase> appDatabaseProvider) {
    // Keeps both arguments as given; nothing is checked until get().
    return new LiveEventDetailModule_ProvidePremiumEventsDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static PremiumEventDao providePremiumEventsDao(LiveEventDetailModule instance,
      AppDatabase appDatabase) {
    // There is no null check, so a null DAO from the module reaches the caller.
    return instance.providePremiumEventsDao(appDatabase);
  }
}
