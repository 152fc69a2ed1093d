/*
 * Builds a TrackingV2Repository by pulling an MVApplication, a LoginModule and a TrackingV2Service
 * from their providers and passing them to TrackingV2Module.providesRepository. A null return is
 * rejected. ActivityScope appears only as metadata, and the class itself stores no result. Every
 * get() therefore resolves all three providers again and asks the module for a new repository.
 */
package com.obdavex.mva.analytics.di;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository;
import com.obdavex.mva.core.analytics.v2.data.service.TrackingV2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
public final class TrackingV2Module_ProvidesRepositoryFactory implements Factory<TrackingV2Repository> {
  private final TrackingV2Module module;

  /**
   * Typed as MVApplication, not a plain Context, so the module method receives the application
   * class itself.
   */
  private final Provider<MVApplication> contextProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<TrackingV2Service> serviceProvider;

  public TrackingV2Module_ProvidesRepositoryFactory(TrackingV2Module module,
      Provider<MVApplication> contextProvider, Provider<LoginModule> loginModuleProvider,
      Provider<TrackingV2Service> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrackingV2Repository get() {
    // Java evaluates arguments left to right, so the providers are called in the order context,
    // login module, service. If one throws, the providers after it are never called.
    return providesRepository(module, contextProvider.get(), loginModuleProvider.get(), serviceProvider.get());
  }

  public static TrackingV2Module_ProvidesRepositoryFactory create(TrackingV2Module module,
      Provider<MVApplication> contextProvider, Provider<LoginModule> loginModuleProvider,
      Provider<TrackingV2Service> serviceProvider) {
    return new TrackingV2Module_ProvidesRepositoryFactory(module, contextProvider, loginModuleProvider, serviceProvider);
  }

  public static TrackingV2Repository providesRepository(TrackingV2Module instance,
      MVApplication context, LoginModule loginModule, TrackingV2Service service) {
    // Throws a NullPointerException when the module's method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesRepository(context, loginModule, service));
  }
}
