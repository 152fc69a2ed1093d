/*
 * Supplies a PeopleNearbyRemoteMediator by pulling a remote data source, a local data source and
 * an AppDatabase from three providers and handing them, with the stored PeopleNearbyModule, to the
 * module's providesPeopleNearbyRemoteMediator method. Each get call reads all three providers
 * afresh, then delegates to the static helper. The static helper passes the module's result
 * through Preconditions.checkNotNullFromProvides. The metadata annotations record a Named
 * qualifier and an ActivityScope for this binding, but get itself keeps no instance between calls.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.obdavex.connections.features.people.people_nearby.data.datasource.local.PeopleNearbyLocalDataSource;
import com.obdavex.connections.features.people.people_nearby.data.datasource.remote.PeopleNearbyRemoteDataSource;
import com.obdavex.connections.features.people.people_nearby.data.datasource.remote.PeopleNearbyRemoteMediator;
import com.obdavex.mva.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@DaggerGenerated
public final class PeopleNearbyModule_ProvidesPeopleNearbyRemoteMediatorFactory implements Factory<PeopleNearbyRemoteMediator> {
  private final PeopleNearbyModule module;

  private final Provider<PeopleNearbyRemoteDataSource> remoteProvider;

  private final Provider<PeopleNearbyLocalDataSource> localProvider;

  private final Provider<AppDatabase> databaseProvider;

  public PeopleNearbyModule_ProvidesPeopleNearbyRemoteMediatorFactory(PeopleNearbyModule module,
      Provider<PeopleNearbyRemoteDataSource> remoteProvider,
      Provider<PeopleNearbyLocalDataSource> localProvider,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PeopleNearbyRemoteMediator get() {
    // Providers are read in remote, local, database order on every call, and nothing is cached
    // here, so each call goes through the module method again.
    return providesPeopleNearbyRemoteMediator(module, remoteProvider.get(), localProvider.get(), databaseProvider.get());
  }

  public static PeopleNearbyModule_ProvidesPeopleNearbyRemoteMediatorFactory create(
      PeopleNearbyModule module, Provider<PeopleNearbyRemoteDataSource> remoteProvider,
      Provider<PeopleNearbyLocalDataSource> localProvider,
      Provider<AppDatabase> databaseProvider) {
    return new PeopleNearbyModule_ProvidesPeopleNearbyRemoteMediatorFactory(module, remoteProvider, localProvider, databaseProvider);
  }

  public static PeopleNearbyRemoteMediator providesPeopleNearbyRemoteMediator(
      PeopleNearbyModule instance, PeopleNearbyRemoteDataSource remote,
      PeopleNearbyLocalDataSource local, AppDatabase database) {
    // A null from the module method throws here instead of reaching the injection site, so the
    // module method must always return a mediator.
    return Preconditions.checkNotNullFromProvides(instance.providesPeopleNearbyRemoteMediator(remote, local, database));
  }
}
