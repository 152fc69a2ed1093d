/*
 * Builds AudienceSelectionViewModelFactory instances for Dagger from two providers: an
 * audience-selection repository and a CoroutineDispatcher. get resolves both providers and passes
 * the results to newInstance, which calls the constructor directly. create wires the factory from
 * providers, and newInstance builds one from values already in hand. Nothing is cached here, so
 * each get returns a new object.
 */
package com.obdavex.connections.features.community.create_post.audience.presentation.viewmodel;

import com.obdavex.connections.features.community.create_post.audience.data.repository.AudienceSelectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudienceSelectionViewModelFactory_Factory implements Factory<AudienceSelectionViewModelFactory> {
  // Held as providers rather than values, so each get asks for the repository and dispatcher
  // again.
  private final Provider<AudienceSelectionRepository> audienceSelectionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AudienceSelectionViewModelFactory_Factory(
      Provider<AudienceSelectionRepository> audienceSelectionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.audienceSelectionRepositoryProvider = audienceSelectionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AudienceSelectionViewModelFactory get() {
    // Both providers are asked on every call. If either one throws, the error leaves get and no
    // factory is built.
    return newInstance(audienceSelectionRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AudienceSelectionViewModelFactory_Factory create(
      Provider<AudienceSelectionRepository> audienceSelectionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AudienceSelectionViewModelFactory_Factory(audienceSelectionRepositoryProvider, dispatcherProvider);
  }

  public static AudienceSelectionViewModelFactory newInstance(
      AudienceSelectionRepository audienceSelectionRepository, CoroutineDispatcher dispatcher) {
    return new AudienceSelectionViewModelFactory(audienceSelectionRepository, dispatcher);
  }
}
