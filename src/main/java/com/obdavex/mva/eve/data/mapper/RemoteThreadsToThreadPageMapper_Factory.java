/*
 * Builds a new RemoteThreadsToThreadPageMapper on each get() call, around the
 * RemoteThreadToEveThreadEntityMapper that its single provider supplies.
 */
package com.obdavex.mva.eve.data.mapper;

import unnamed.DependencyProvider;

public final class RemoteThreadsToThreadPageMapper_Factory implements DependencyProvider {
  private DependencyProvider remoteThreadToEveThreadEntityMapperProvider;

  public RemoteThreadsToThreadPageMapper_Factory(DependencyProvider remoteThreadToEveThreadEntityMapperProvider) {
    this.remoteThreadToEveThreadEntityMapperProvider = remoteThreadToEveThreadEntityMapperProvider;
  }

  @Override
  public final Object get() {
    // The provider is called once per build. Whether builds share a thread mapper depends on what
    // that provider returns, and a value of another type fails this cast.
    RemoteThreadToEveThreadEntityMapper remoteThreadToEveThreadEntityMapper =
        (RemoteThreadToEveThreadEntityMapper) remoteThreadToEveThreadEntityMapperProvider.get();
    return new RemoteThreadsToThreadPageMapper(remoteThreadToEveThreadEntityMapper);
  }
}
