/*
 * Supplies a FriendsRemoteMediator built by PeopleModule from a PeopleRemoteDataSource, a
 * PeopleLocalDataSource and the AppDatabase. The qualifier metadata records that this binding
 * carries a javax.inject.Named qualifier, so it is matched by that name and not by type alone. No
 * mediator is held here, so every get() resolves all three dependencies again and asks the module
 * for a mediator again.
 */
package com.obdavex.connections.features.people.people_tab.di;

import com.obdavex.connections.features.people.friends.datasource.remote.FriendsRemoteMediator;
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource;
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource;
import com.obdavex.mva.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PeopleModule_ProvidesFriendsRemoteMediatorFactory implements Factory<FriendsRemoteMediator> {
  // PeopleModule instance that builds the mediator; it is shared by all get() calls.
  private final PeopleModule module;

  private final Provider<PeopleRemoteDataSource> remoteProvider;

  private final Provider<PeopleLocalDataSource> localProvider;

  // The database is passed to the module together with both data sources.
  private final Provider<AppDatabase> databaseProvider;

  public PeopleModule_ProvidesFriendsRemoteMediatorFactory(PeopleModule module,
      Provider<PeopleRemoteDataSource> remoteProvider,
      Provider<PeopleLocalDataSource> localProvider, Provider<AppDatabase> databaseProvider) {
    // Only stores the providers; nothing is resolved until get().
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FriendsRemoteMediator get() {
    // Dependencies are resolved in the order remote, local, database. If one throws, the later
    // ones and the module call are skipped.
    return providesFriendsRemoteMediator(module, remoteProvider.get(), localProvider.get(), databaseProvider.get());
  }

  public static PeopleModule_ProvidesFriendsRemoteMediatorFactory create(PeopleModule module,
      Provider<PeopleRemoteDataSource> remoteProvider,
      Provider<PeopleLocalDataSource> localProvider, Provider<AppDatabase> databaseProvider) {
    return new PeopleModule_ProvidesFriendsRemoteMediatorFactory(module, remoteProvider, localProvider, databaseProvider);
  }

  public static FriendsRemoteMediator providesFriendsRemoteMediator(PeopleModule instance,
      PeopleRemoteDataSource remote, PeopleLocalDataSource local, AppDatabase database) {
    // checkNotNullFromProvides turns a null mediator from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFriendsRemoteMediator(remote, local, database));
  }
}
