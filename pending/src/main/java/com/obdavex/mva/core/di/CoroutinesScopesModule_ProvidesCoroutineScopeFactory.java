package com.obdavex.mva.core.di;

import unnamed.StateFlowFactory;
import unnamed.CoroutineContextOwner;
import unnamed.DependencyProvider;

public final class CoroutinesScopesModule_ProvidesCoroutineScopeFactory implements DependencyProvider {
  private final CoroutinesScopesModule module;

  private CoroutinesScopesModule_ProvidesCoroutineScopeFactory(CoroutinesScopesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContextOwner get() {
    return providesCoroutineScope(module);
  }

  public static CoroutinesScopesModule_ProvidesCoroutineScopeFactory create(
      CoroutinesScopesModule module) {
    return new CoroutinesScopesModule_ProvidesCoroutineScopeFactory(module);
  }

  /**
   * Every get() lands here, so the module method runs on each request. This class keeps no
   * instance, and any reuse must come from the module itself.
   */
  public static CoroutineContextOwner providesCoroutineScope(CoroutinesScopesModule instance) {
    CoroutineContextOwner scope = instance.providesCoroutineScope();
    StateFlowFactory.i(scope);
    return scope;
  }
}
