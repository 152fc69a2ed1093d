/*
 * Dagger-style factory that builds a BrazeRemoteDataSource by asking BrazeModule for one, passing
 * it the BrazeHelper taken from a provider. create wires in the module and provider. get resolves
 * the helper again on each call and delegates to the static method, which rejects a null result.
 */
package com.obdavex.mva.core.braze;

import unnamed.DependencyProvider;
import dagger.internal.Preconditions;

public final class BrazeModule_ProvidesBrazeRemoteDataSourceFactory implements DependencyProvider {
  private final BrazeModule module;

  private final DependencyProvider brazeProvider;

  private BrazeModule_ProvidesBrazeRemoteDataSourceFactory(BrazeModule module, DependencyProvider brazeProvider) {
    this.module = module;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public BrazeRemoteDataSource get() {
    return providesBrazeRemoteDataSource(module, (BrazeHelper) brazeProvider.get());
  }

  public static BrazeModule_ProvidesBrazeRemoteDataSourceFactory create(BrazeModule module, DependencyProvider brazeProvider) {
    return new BrazeModule_ProvidesBrazeRemoteDataSourceFactory(module, brazeProvider);
  }

  public static BrazeRemoteDataSource providesBrazeRemoteDataSource(BrazeModule instance, BrazeHelper braze) {
    BrazeRemoteDataSource source = instance.providesBrazeRemoteDataSource(braze);
    // Throws NullPointerException when the module method returns null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
