/*
 * Returns a fresh EveResponseEntityToEveChatResponseMapper on every get() call. InstanceHolder
 * holds the single shared factory, which Java creates on first access to that holder class.
 */
package com.obdavex.mva.eve.data.mapper;

import unnamed.DependencyProvider;

public final class EveResponseEntityToEveChatResponseMapper_Factory implements DependencyProvider {
  @Override
  public final Object get() {
    return new EveResponseEntityToEveChatResponseMapper();
  }

  public static final class InstanceHolder {
    static final EveResponseEntityToEveChatResponseMapper_Factory INSTANCE = new EveResponseEntityToEveChatResponseMapper_Factory();
  }
}
