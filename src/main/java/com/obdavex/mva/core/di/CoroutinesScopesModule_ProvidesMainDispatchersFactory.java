/*
 * Supplies the main CoroutineDispatcher built by a CoroutinesScopesModule: get() passes the held
 * module to the static providesMainDispatchers, which calls the module on every request and checks
 * the result. The private constructor leaves create as the way to build the factory.
 */
package com.obdavex.mva.core.di;

import dagger.internal.Preconditions;
import unnamed.DependencyProvider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesScopesModule_ProvidesMainDispatchersFactory implements DependencyProvider {
  private final CoroutinesScopesModule module;

  private CoroutinesScopesModule_ProvidesMainDispatchersFactory(CoroutinesScopesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatchers(module);
  }

  public static CoroutinesScopesModule_ProvidesMainDispatchersFactory create(
      CoroutinesScopesModule module) {
    return new CoroutinesScopesModule_ProvidesMainDispatchersFactory(module);
  }

  public static CoroutineDispatcher providesMainDispatchers(CoroutinesScopesModule instance) {
    CoroutineDispatcher dispatcher = instance.providesMainDispatchers();
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // dispatcher.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
