/*
 * Returns a PeopleNearbyDao taken from an AppDatabase by the module's providesPeopleNearbyDao
 * method on every get() call. Like the remote keys DAO factory, it skips the non-null check, and
 * both get() and the static helper are marked Nullable, so a null DAO from the module is passed
 * straight through.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleNearbyModule_ProvidesPeopleNearbyDaoFactory implements Factory<PeopleNearbyDao> {
  private final PeopleNearbyModule module;

  /**
   * The database is looked up through this provider on each get() call rather than held directly
   * by the factory.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public PeopleNearbyModule_ProvidesPeopleNearbyDaoFactory(PeopleNearbyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public PeopleNearbyDao get() {
    return providesPeopleNearbyDao(module, appDatabaseProvider.get());
  }

  public static PeopleNearbyModule_ProvidesPeopleNearbyDaoFactory create(PeopleNearbyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PeopleNearbyModule_ProvidesPeopleNearbyDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static PeopleNearbyDao providesPeopleNearbyDao(PeopleNearbyModule instance,
      AppDatabase appDatabase) {
    // Whatever the module returns, null included, is handed back unchanged.
    return instance.providesPeopleNearbyDao(appDatabase);
  }
}
