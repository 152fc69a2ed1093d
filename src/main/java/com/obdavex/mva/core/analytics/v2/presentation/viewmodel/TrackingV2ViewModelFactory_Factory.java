/*
 * Supplies TrackingV2ViewModelFactory instances on demand from a provider of the tracking
 * repository. create() is the only way to build this class. Each get() asks the repository
 * provider again and wraps the result in a fresh factory; nothing is cached here.
 */
package com.obdavex.mva.core.analytics.v2.presentation.viewmodel;

import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository;

import unnamed.DependencyProvider;

public final class TrackingV2ViewModelFactory_Factory implements DependencyProvider {
  private final DependencyProvider repositoryProvider;

  private TrackingV2ViewModelFactory_Factory(DependencyProvider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackingV2ViewModelFactory get() {
    // The provider's result is cast to TrackingV2Repository, so a provider yielding any other type
    // fails with ClassCastException.
    return newInstance((TrackingV2Repository) repositoryProvider.get());
  }

  public static TrackingV2ViewModelFactory_Factory create(
      DependencyProvider repositoryProvider) {
    return new TrackingV2ViewModelFactory_Factory(repositoryProvider);
  }

  /**
   * Lets callers build a factory directly from a repository they already hold, without a provider.
   */
  public static TrackingV2ViewModelFactory newInstance(TrackingV2Repository repository) {
    return new TrackingV2ViewModelFactory(repository);
  }
}
