/*
 * Creates a new RemoteThreadToEveThreadEntityMapper on every get() call. The shared factory in
 * InstanceHolder has no state and is built on first access to the holder.
 */
package com.obdavex.mva.eve.data.mapper;

import unnamed.DependencyProvider;

public final class RemoteThreadToEveThreadEntityMapper_Factory implements DependencyProvider {
  @Override
  public final Object get() {
    return new RemoteThreadToEveThreadEntityMapper();
  }

  public static final class InstanceHolder {
    static final RemoteThreadToEveThreadEntityMapper_Factory INSTANCE = new RemoteThreadToEveThreadEntityMapper_Factory();
  }
}
