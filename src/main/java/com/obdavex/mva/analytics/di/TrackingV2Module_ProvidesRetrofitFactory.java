/*
 * Wraps TrackingV2Module.providesRetrofit as a Retrofit factory that takes no inputs. The Named
 * qualifier metadata marks this binding as a named Retrofit. Each get() calls the module again and
 * rejects a null result.
 */
package com.obdavex.mva.analytics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
public final class TrackingV2Module_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final TrackingV2Module module;

  public TrackingV2Module_ProvidesRetrofitFactory(TrackingV2Module module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // The result comes straight from the module, with no caching in this class.
    return providesRetrofit(module);
  }

  public static TrackingV2Module_ProvidesRetrofitFactory create(TrackingV2Module module) {
    return new TrackingV2Module_ProvidesRetrofitFactory(module);
  }

  public static Retrofit providesRetrofit(TrackingV2Module instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit());
  }
}
