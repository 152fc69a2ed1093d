/*
 * Builds ApolloNetworkService instances from four providers: a server URL, a cache directory and
 * two flags. On every call, get() reads all four and hands them to newInstance, which calls the
 * ApolloNetworkService constructor. The static create and newInstance methods build the factory or
 * the service directly.
 */
package com.obdavex.mva.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.io.File;

public final class ApolloNetworkService_Factory implements Factory<ApolloNetworkService> {
  private final Provider serverUrlProvider;

  private final Provider cacheDirProvider;

  private final Provider passUserTokenProvider;

  private final Provider passMvHeaderInfoProvider;

  public ApolloNetworkService_Factory(Provider serverUrlProvider,
      Provider cacheDirProvider, Provider passUserTokenProvider,
      Provider passMvHeaderInfoProvider) {
    this.serverUrlProvider = serverUrlProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.passUserTokenProvider = passUserTokenProvider;
    this.passMvHeaderInfoProvider = passMvHeaderInfoProvider;
  }

  @Override
  public ApolloNetworkService get() {
    // Providers are read in constructor-argument order. The Boolean results unbox into
    // newInstance's boolean parameters, so a null flag throws NullPointerException and a wrong
    // type throws ClassCastException.
    return newInstance((String) serverUrlProvider.get(), (File) cacheDirProvider.get(), (Boolean) passUserTokenProvider.get(), (Boolean) passMvHeaderInfoProvider.get());
  }

  public static ApolloNetworkService_Factory create(Provider serverUrlProvider,
      Provider cacheDirProvider, Provider passUserTokenProvider,
      Provider passMvHeaderInfoProvider) {
    return new ApolloNetworkService_Factory(serverUrlProvider, cacheDirProvider, passUserTokenProvider, passMvHeaderInfoProvider);
  }

  public static ApolloNetworkService newInstance(String serverUrl, File cacheDir,
      boolean passUserToken, boolean passMvHeaderInfo) {
    return new ApolloNetworkService(serverUrl, cacheDir, passUserToken, passMvHeaderInfo);
  }
}
