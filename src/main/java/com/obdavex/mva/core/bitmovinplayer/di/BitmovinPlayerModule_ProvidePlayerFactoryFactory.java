/*
 * Supplies the BitmovinPlayerFactory declared by BitmovinPlayerModule. get takes a Context from
 * the provider, casts it, and hands it with the stored module to the static providePlayerFactory.
 * That method delegates to the module's own providePlayerFactory and rejects a null result. The
 * module is fixed at create time, so every call goes through the same module instance.
 */
package com.obdavex.mva.core.bitmovinplayer.di;

import android.content.Context;

import dagger.internal.Preconditions;
import unnamed.DependencyProvider;

public final class BitmovinPlayerModule_ProvidePlayerFactoryFactory implements DependencyProvider {
  private final BitmovinPlayerModule module;

  private final DependencyProvider contextProvider;

  private BitmovinPlayerModule_ProvidePlayerFactoryFactory(BitmovinPlayerModule module,
      DependencyProvider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BitmovinPlayerFactory get() {
    // If the provider yields something other than a Context, this call fails with a
    // ClassCastException before the module is reached.
    return providePlayerFactory(module, (Context) contextProvider.get());
  }

  public static BitmovinPlayerModule_ProvidePlayerFactoryFactory create(
      BitmovinPlayerModule module, DependencyProvider contextProvider) {
    return new BitmovinPlayerModule_ProvidePlayerFactoryFactory(module, contextProvider);
  }

  public static BitmovinPlayerFactory providePlayerFactory(BitmovinPlayerModule instance,
      Context context) {
    BitmovinPlayerFactory factory = instance.providePlayerFactory(context);
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned, so a
    // null is checked here and not later in a consumer.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
