/*
 * Supplies an AudienceSelectionViewModelFactory by pulling an AudienceSelectionRepository and a
 * CoroutineDispatcher from their Providers and passing both to
 * AudienceSelectionModel.providesAudienceSelectionViewModelFactory. The constructor and create
 * only store the module and Providers. The static providesAudienceSelectionViewModelFactory does
 * the actual work and can be called directly with ready values. Nothing is cached here: each get
 * calls both Providers and the module method again.
 */
package com.obdavex.connections.features.community.create_post.audience.data.di;

import com.obdavex.connections.features.community.create_post.audience.data.repository.AudienceSelectionRepository;
import com.obdavex.connections.features.community.create_post.audience.presentation.viewmodel.AudienceSelectionViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class AudienceSelectionModel_ProvidesAudienceSelectionViewModelFactoryFactory implements Factory<AudienceSelectionViewModelFactory> {
  private final AudienceSelectionModel module;

  /**
   * Both Providers are read on every get, repository first and then dispatcher, following Java's
   * left-to-right argument evaluation and the module method's parameter order.
   */
  private final Provider<AudienceSelectionRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AudienceSelectionModel_ProvidesAudienceSelectionViewModelFactoryFactory(
      AudienceSelectionModel module, Provider<AudienceSelectionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AudienceSelectionViewModelFactory get() {
    return providesAudienceSelectionViewModelFactory(module, repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AudienceSelectionModel_ProvidesAudienceSelectionViewModelFactoryFactory create(
      AudienceSelectionModel module, Provider<AudienceSelectionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AudienceSelectionModel_ProvidesAudienceSelectionViewModelFactoryFactory(module, repositoryProvider, dispatcherProvider);
  }

  /**
   * A null from the module method raises a NullPointerException through checkNotNullFromProvides
   * instead of being returned to the caller.
   */
  public static AudienceSelectionViewModelFactory providesAudienceSelectionViewModelFactory(
      AudienceSelectionModel instance, AudienceSelectionRepository repository,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesAudienceSelectionViewModelFactory(repository, dispatcher));
  }
}
