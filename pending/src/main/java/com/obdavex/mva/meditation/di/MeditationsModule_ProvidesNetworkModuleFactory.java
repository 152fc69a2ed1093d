/*
 * Hands Dagger the NetworkModule object made by MeditationsModule.providesNetworkModule. That
 * method needs no other dependency, so the factory holds only the module and calls it afresh on
 * every get().
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.controller.network.NetworkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsModule_ProvidesNetworkModuleFactory implements Factory<NetworkModule> {
  private final MeditationsModule module;

  public MeditationsModule_ProvidesNetworkModuleFactory(MeditationsModule module) {
    this.module = module;
  }

  @Override
  public NetworkModule get() {
    return providesNetworkModule(module);
  }

  public static MeditationsModule_ProvidesNetworkModuleFactory create(MeditationsModule module) {
    return new MeditationsModule_ProvidesNetworkModuleFactory(module);
  }

  public static NetworkModule providesNetworkModule(MeditationsModule instance) {
    // Throws a NullPointerException if the module returns null, instead of passing null on to the
    // remote data source factories that take this NetworkModule.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkModule());
  }
}
