/*
 * Assembles a ProfileRefresherService from an ApolloNetworkService, a NetworksDao, a UsersDao and
 * an Android Context, all handed to ConnectionsAppModule. The four inputs are stored as providers,
 * so none is resolved when the factory is built. get() pulls one instance from each provider and
 * passes them, with the module, to the static helper. The helper calls the module and checks the
 * result for null. Code that already holds all four objects can call the helper directly.
 */
package com.obdavex.connections.core.di;

import android.content.Context;

import com.obdavex.connections.network.ApolloNetworkService;
import com.obdavex.connections.services.ProfileRefresherService;
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao;
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionsAppModule_ProvideProfileRefresherServiceFactory implements Factory<ProfileRefresherService> {
  private final ConnectionsAppModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  private final Provider<NetworksDao> networksDaoProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<Context> contextProvider;

  public ConnectionsAppModule_ProvideProfileRefresherServiceFactory(
      ConnectionsAppModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider,
      Provider<NetworksDao> networksDaoProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
    this.networksDaoProvider = networksDaoProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileRefresherService get() {
    // Arguments are evaluated left to right: network service, then NetworksDao, then UsersDao,
    // then Context. If, say, the UsersDao provider throws, the network service and NetworksDao
    // have already been resolved, but the context provider is never called.
    return provideProfileRefresherService(module, apolloNetworkServiceProvider.get(), networksDaoProvider.get(), usersDaoProvider.get(), contextProvider.get());
  }

  public static ConnectionsAppModule_ProvideProfileRefresherServiceFactory create(
      ConnectionsAppModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider,
      Provider<NetworksDao> networksDaoProvider, Provider<UsersDao> usersDaoProvider,
      Provider<Context> contextProvider) {
    return new ConnectionsAppModule_ProvideProfileRefresherServiceFactory(module, apolloNetworkServiceProvider, networksDaoProvider, usersDaoProvider, contextProvider);
  }

  public static ProfileRefresherService provideProfileRefresherService(ConnectionsAppModule instance,
      ApolloNetworkService apolloNetworkService, NetworksDao networksDao, UsersDao usersDao,
      Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRefresherService(apolloNetworkService, networksDao, usersDao, context));
  }
}
