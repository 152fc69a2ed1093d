/*
 * Supplies the IO CoroutineDispatcher built by a CoroutinesScopesModule: get() passes the held
 * module to the static providesIODispatcher, which calls the module on every request and checks
 * the result. The private constructor leaves create as the way to build the factory.
 */
package com.obdavex.mva.core.di;

import dagger.internal.Preconditions;
import unnamed.DependencyProvider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesScopesModule_ProvidesIODispatcherFactory implements DependencyProvider {
  private final CoroutinesScopesModule module;

  private CoroutinesScopesModule_ProvidesIODispatcherFactory(CoroutinesScopesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher(module);
  }

  public static CoroutinesScopesModule_ProvidesIODispatcherFactory create(
      CoroutinesScopesModule module) {
    return new CoroutinesScopesModule_ProvidesIODispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIODispatcher(CoroutinesScopesModule instance) {
    CoroutineDispatcher dispatcher = instance.providesIODispatcher();
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // dispatcher.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
