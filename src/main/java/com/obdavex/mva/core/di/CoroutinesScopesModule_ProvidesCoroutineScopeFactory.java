/*
 * Supplies the CoroutineScope built by a CoroutinesScopesModule: get() passes the held module to
 * the static providesCoroutineScope, which calls the module on every request and checks the
 * result. The private constructor leaves create as the way to build the factory.
 */
package com.obdavex.mva.core.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DependencyProvider;

public final class CoroutinesScopesModule_ProvidesCoroutineScopeFactory implements DependencyProvider {
  private final CoroutinesScopesModule module;

  private CoroutinesScopesModule_ProvidesCoroutineScopeFactory(CoroutinesScopesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(module);
  }

  public static CoroutinesScopesModule_ProvidesCoroutineScopeFactory create(
      CoroutinesScopesModule module) {
    return new CoroutinesScopesModule_ProvidesCoroutineScopeFactory(module);
  }

  public static CoroutineScope providesCoroutineScope(CoroutinesScopesModule instance) {
    CoroutineScope scope = instance.providesCoroutineScope();
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // scope.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
