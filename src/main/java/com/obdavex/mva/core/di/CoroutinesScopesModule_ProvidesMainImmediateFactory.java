/*
 * Supplies the main-immediate CoroutineScope from a CoroutinesScopesModule: get() passes the held
 * module to the static providesMainImmediate, which calls the module on every request and checks
 * the result. The private constructor leaves create as the way to build the factory.
 */
package com.obdavex.mva.core.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DependencyProvider;

public final class CoroutinesScopesModule_ProvidesMainImmediateFactory implements DependencyProvider {
  private final CoroutinesScopesModule module;

  private CoroutinesScopesModule_ProvidesMainImmediateFactory(CoroutinesScopesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesMainImmediate(module);
  }

  public static CoroutinesScopesModule_ProvidesMainImmediateFactory create(
      CoroutinesScopesModule module) {
    return new CoroutinesScopesModule_ProvidesMainImmediateFactory(module);
  }

  public static CoroutineScope providesMainImmediate(CoroutinesScopesModule instance) {
    CoroutineScope scope = instance.providesMainImmediate();
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // scope.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
