/*
 * Creates a new EveChatToEveChatResponseMapper on every get() call. InstanceHolder keeps one
 * stateless factory, which Java builds on first access to the holder.
 */
package com.obdavex.mva.eve.data.mapper;

import unnamed.DependencyProvider;

public final class EveChatToEveChatResponseMapper_Factory implements DependencyProvider {
  @Override
  public final Object get() {
    return new EveChatToEveChatResponseMapper();
  }

  public static final class InstanceHolder {
    static final EveChatToEveChatResponseMapper_Factory INSTANCE = new EveChatToEveChatResponseMapper_Factory();
  }
}
