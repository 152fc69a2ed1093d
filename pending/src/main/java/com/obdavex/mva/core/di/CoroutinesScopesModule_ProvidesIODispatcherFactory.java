package com.obdavex.mva.core.di;

import unnamed.StateFlowFactory;
import unnamed.DependencyProvider;
import unnamed.IoDispatcher;

public final class CoroutinesScopesModule_ProvidesIODispatcherFactory implements DependencyProvider {
  private final CoroutinesScopesModule module;

  private CoroutinesScopesModule_ProvidesIODispatcherFactory(CoroutinesScopesModule module) {
    this.module = module;
  }

  @Override
  public IoDispatcher get() {
    return providesIODispatcher(module);
  }

  public static CoroutinesScopesModule_ProvidesIODispatcherFactory create(
      CoroutinesScopesModule module) {
    return new CoroutinesScopesModule_ProvidesIODispatcherFactory(module);
  }

  /**
   * Static so callers can obtain the dispatcher without building a factory. The module is asked
   * afresh on every call, because nothing here caches the result.
   */
  public static IoDispatcher providesIODispatcher(CoroutinesScopesModule instance) {
    IoDispatcher dispatcher = instance.providesIODispatcher();
    StateFlowFactory.i(dispatcher);
    return dispatcher;
  }
}
