/*
 * Combines a PeopleNearbyDao and a RemoteKeysDao into a PeopleNearbyLocalDataSource through the
 * module's providesPeopleNearbyLocalDataSource method. Both DAO types are the ones the two
 * Nullable DAO factories in this package produce, yet this factory checks only its own result for
 * null, not its inputs.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.obdavex.connections.features.people.people_nearby.data.datasource.local.PeopleNearbyLocalDataSource;
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleNearbyModule_ProvidesPeopleNearbyLocalDataSourceFactory implements Factory<PeopleNearbyLocalDataSource> {
  private final PeopleNearbyModule module;

  private final Provider<PeopleNearbyDao> daoProvider;

  private final Provider<RemoteKeysDao> remoteKeysDaoProvider;

  public PeopleNearbyModule_ProvidesPeopleNearbyLocalDataSourceFactory(PeopleNearbyModule module,
      Provider<PeopleNearbyDao> daoProvider, Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
  }

  @Override
  public PeopleNearbyLocalDataSource get() {
    // Arguments are evaluated left to right, so the people-nearby DAO is obtained before the
    // remote keys DAO; either may be null, since nothing here checks them before the module call.
    return providesPeopleNearbyLocalDataSource(module, daoProvider.get(), remoteKeysDaoProvider.get());
  }

  public static PeopleNearbyModule_ProvidesPeopleNearbyLocalDataSourceFactory create(
      PeopleNearbyModule module, Provider<PeopleNearbyDao> daoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    return new PeopleNearbyModule_ProvidesPeopleNearbyLocalDataSourceFactory(module, daoProvider, remoteKeysDaoProvider);
  }

  public static PeopleNearbyLocalDataSource providesPeopleNearbyLocalDataSource(
      PeopleNearbyModule instance, PeopleNearbyDao dao, RemoteKeysDao remoteKeysDao) {
    // Only the data source returned by the module is null-checked; a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPeopleNearbyLocalDataSource(dao, remoteKeysDao));
  }
}
