/*
 * Supplies a FriendsRequestRemoteMediator built by PeopleModule from the same three inputs as the
 * friends mediator: a PeopleRemoteDataSource, a PeopleLocalDataSource and the AppDatabase. The
 * binding carries a javax.inject.Named qualifier, so injection sites select it by that name. The
 * factory stores only providers, and each get() resolves all three again and calls the module
 * again, with no reuse between calls.
 */
package com.obdavex.connections.features.people.people_tab.di;

import com.obdavex.connections.features.people.friend_requests.datasource.remote.FriendsRequestRemoteMediator;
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
public final class PeopleModule_ProvidesFriendsRequestsRemoteMediatorFactory implements Factory<FriendsRequestRemoteMediator> {
  // PeopleModule instance that builds the mediator; it is shared by all get() calls.
  private final PeopleModule module;

  private final Provider<PeopleRemoteDataSource> remoteProvider;

  private final Provider<PeopleLocalDataSource> localProvider;

  // The database handle is passed along with both data sources.
  private final Provider<AppDatabase> databaseProvider;

  public PeopleModule_ProvidesFriendsRequestsRemoteMediatorFactory(PeopleModule module,
      Provider<PeopleRemoteDataSource> remoteProvider,
      Provider<PeopleLocalDataSource> localProvider, Provider<AppDatabase> databaseProvider) {
    // Only stores the providers; nothing is resolved until get().
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FriendsRequestRemoteMediator get() {
    // Dependencies are resolved remote first, then local, then database. If any provider throws,
    // the later providers and the module call do not run.
    return providesFriendsRequestsRemoteMediator(module, remoteProvider.get(), localProvider.get(), databaseProvider.get());
  }

  public static PeopleModule_ProvidesFriendsRequestsRemoteMediatorFactory create(
      PeopleModule module, Provider<PeopleRemoteDataSource> remoteProvider,
      Provider<PeopleLocalDataSource> localProvider, Provider<AppDatabase> databaseProvider) {
    // Construction only; dependencies stay unresolved until get().
    return new PeopleModule_ProvidesFriendsRequestsRemoteMediatorFactory(module, remoteProvider, localProvider, databaseProvider);
  }

  public static FriendsRequestRemoteMediator providesFriendsRequestsRemoteMediator(
      PeopleModule instance, PeopleRemoteDataSource remote, PeopleLocalDataSource local,
      AppDatabase database) {
    // A null mediator returned by the module is rejected with a NullPointerException, so this path
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFriendsRequestsRemoteMediator(remote, local, database));
  }
}
