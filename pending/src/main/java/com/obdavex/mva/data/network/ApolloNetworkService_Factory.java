package com.obdavex.mva.data.network;

import Ly.a_2;

import gs.c;

import java.io.File;

/**
 * Builds ApolloNetworkService from four providers: the server URL, the cache directory and two
 * flags.
 */
public final class ApolloNetworkService_Factory implements c {
  private final a_2 serverUrlProvider;

  private final a_2 cacheDirProvider;

  private final a_2 passUserTokenProvider;

  private final a_2 passMvHeaderInfoProvider;

  public ApolloNetworkService_Factory(a_2 serverUrlProvider,
      a_2 cacheDirProvider, a_2 passUserTokenProvider,
      a_2 passMvHeaderInfoProvider) {
    this.serverUrlProvider = serverUrlProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.passUserTokenProvider = passUserTokenProvider;
    this.passMvHeaderInfoProvider = passMvHeaderInfoProvider;
  }

  @Override
  public ApolloNetworkService get() {
    // The Boolean values are unboxed into newInstance's boolean parameters, so a provider that
    // yields null throws NullPointerException here.
    return newInstance((String) serverUrlProvider.get(), (File) cacheDirProvider.get(), (Boolean) passUserTokenProvider.get(), (Boolean) passMvHeaderInfoProvider.get());
  }

  public static ApolloNetworkService_Factory create(a_2 serverUrlProvider,
      a_2 cacheDirProvider, a_2 passUserTokenProvider,
      a_2 passMvHeaderInfoProvider) {
    return new ApolloNetworkService_Factory(serverUrlProvider, cacheDirProvider, passUserTokenProvider, passMvHeaderInfoProvider);
  }

  public static ApolloNetworkService newInstance(String serverUrl, File cacheDir,
      boolean passUserToken, boolean passMvHeaderInfo) {
    return new ApolloNetworkService(serverUrl, cacheDir, passUserToken, passMvHeaderInfo);
  }
}
