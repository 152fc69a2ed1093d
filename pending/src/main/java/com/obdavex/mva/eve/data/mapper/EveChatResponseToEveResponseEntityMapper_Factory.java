/*
 * Each get() call builds a new EveChatResponseToEveResponseEntityMapper; InstanceHolder keeps one
 * factory, created when that nested class is first initialized.
 */
package com.obdavex.mva.eve.data.mapper;

import gs.c;

public final class EveChatResponseToEveResponseEntityMapper_Factory implements c {
  @Override
  public final Object get() {
    return new EveChatResponseToEveResponseEntityMapper();
  }

  public static final class InstanceHolder {
    private static final EveChatResponseToEveResponseEntityMapper_Factory INSTANCE = new EveChatResponseToEveResponseEntityMapper_Factory();
  }
}
