/*
 * Dagger factory that constructs an ApolloNetworkService from a server URL and a cache directory.
 * The metadata records the ServerUrl qualifier, which ties the String dependency to that binding
 * rather than to other String bindings. get resolves the URL, then the directory, and passes them
 * to newInstance. Singleton scope is recorded, yet this class itself constructs a new service on
 * each get.
 */
package com.obdavex.connections.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.obdavex.connections.core.di.ServerUrl")
@DaggerGenerated
public final class ApolloNetworkService_Factory implements Factory<ApolloNetworkService> {
  private final Provider<String> serverUrlProvider;

  private final Provider<File> cacheDirProvider;

  public ApolloNetworkService_Factory(Provider<String> serverUrlProvider,
      Provider<File> cacheDirProvider) {
    this.serverUrlProvider = serverUrlProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public ApolloNetworkService get() {
    return newInstance(serverUrlProvider.get(), cacheDirProvider.get());
  }

  public static ApolloNetworkService_Factory create(Provider<String> serverUrlProvider,
      Provider<File> cacheDirProvider) {
    return new ApolloNetworkService_Factory(serverUrlProvider, cacheDirProvider);
  }

  public static ApolloNetworkService newInstance(String serverUrl, File cacheDir) {
    return new ApolloNetworkService(serverUrl, cacheDir);
  }
}
