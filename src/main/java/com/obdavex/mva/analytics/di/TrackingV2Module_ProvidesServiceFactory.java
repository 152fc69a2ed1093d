/*
 * Produces a TrackingV2Service by passing a Retrofit taken from its provider to
 * TrackingV2Module.providesService. A null result is rejected. The Named qualifier metadata ties
 * this binding to a named Retrofit rather than an unqualified one. Nothing is cached here, so each
 * get() asks the provider for a Retrofit again.
 */
package com.obdavex.mva.analytics.di;

import com.obdavex.mva.core.analytics.v2.data.service.TrackingV2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
public final class TrackingV2Module_ProvidesServiceFactory implements Factory<TrackingV2Service> {
  private final TrackingV2Module module;

  private final Provider<Retrofit> retrofitProvider;

  public TrackingV2Module_ProvidesServiceFactory(TrackingV2Module module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingV2Service get() {
    // The Retrofit is requested before the module method runs, so a failure in that provider stops
    // the call before any service is built.
    return providesService(module, retrofitProvider.get());
  }

  public static TrackingV2Module_ProvidesServiceFactory create(TrackingV2Module module,
      Provider<Retrofit> retrofitProvider) {
    return new TrackingV2Module_ProvidesServiceFactory(module, retrofitProvider);
  }

  public static TrackingV2Service providesService(TrackingV2Module instance, Retrofit retrofit) {
    // A null service from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesService(retrofit));
  }
}
