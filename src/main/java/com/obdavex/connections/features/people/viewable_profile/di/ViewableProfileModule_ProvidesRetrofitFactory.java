/*
 * Exposes the module's Retrofit as a Dagger Factory. get() calls providesRetrofit with no inputs
 * and throws if the module returns null.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ViewableProfileModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final ViewableProfileModule module;

  public ViewableProfileModule_ProvidesRetrofitFactory(ViewableProfileModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached, so every get() asks the module for a Retrofit again. Whether the same
    // instance comes back depends on the module's own implementation.
    return providesRetrofit(module);
  }

  public static ViewableProfileModule_ProvidesRetrofitFactory create(
      ViewableProfileModule module) {
    return new ViewableProfileModule_ProvidesRetrofitFactory(module);
  }

  public static Retrofit providesRetrofit(ViewableProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit());
  }
}
