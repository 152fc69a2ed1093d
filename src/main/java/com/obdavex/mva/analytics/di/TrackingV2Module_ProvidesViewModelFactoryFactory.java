/*
 * Supplies a TrackingV2ViewModelFactory by giving a repository from its provider to
 * TrackingV2Module.providesViewModelFactory. The input type matches what the repository factory in
 * this package returns, and that factory in turn takes the service type. The types therefore chain
 * from Retrofit to service to repository to this view-model factory. No result is kept, so every
 * get() resolves the repository provider again.
 */
package com.obdavex.mva.analytics.di;

import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository;
import com.obdavex.mva.core.analytics.v2.presentation.viewmodel.TrackingV2ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
public final class TrackingV2Module_ProvidesViewModelFactoryFactory implements Factory<TrackingV2ViewModelFactory> {
  private final TrackingV2Module module;

  private final Provider<TrackingV2Repository> repositoryProvider;

  public TrackingV2Module_ProvidesViewModelFactoryFactory(TrackingV2Module module,
      Provider<TrackingV2Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackingV2ViewModelFactory get() {
    // Each call pulls a repository from the provider, and a repository provider that builds anew
    // makes a new repository each time.
    return providesViewModelFactory(module, repositoryProvider.get());
  }

  public static TrackingV2Module_ProvidesViewModelFactoryFactory create(TrackingV2Module module,
      Provider<TrackingV2Repository> repositoryProvider) {
    return new TrackingV2Module_ProvidesViewModelFactoryFactory(module, repositoryProvider);
  }

  public static TrackingV2ViewModelFactory providesViewModelFactory(TrackingV2Module instance,
      TrackingV2Repository repository) {
    // Rejects a null view-model factory from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(repository));
  }
}
