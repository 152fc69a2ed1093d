/*
 * Builds a DiscoverViewModelFactory for Dagger from five dependencies, each pulled from its own
 * Provider at the moment get() is called. create only wraps the five providers. Each later get()
 * asks every provider again and hands the results, in constructor order, to newInstance, which
 * calls the constructor directly. Nothing is cached here, so whether callers share one instance or
 * receive many depends on what the providers return.
 */
package com.obdavex.connections.features.events.discover.presentation.viewmodel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.connections.features.events.discover.data.repository.DiscoverEventsRepository;
import com.obdavex.connections.features.events.main.data.repository.EventsRepository;
import com.obdavex.connections.features.profile.update_profile.domain.usecase.UpdateProfileMetaTagsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty ScopeMetadata marks this binding as unscoped, and the empty QualifierMetadata means
 * none of its inputs carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoverViewModelFactory_Factory implements Factory<DiscoverViewModelFactory> {
  // Providers are stored rather than resolved objects, so no dependency is looked up until get()
  // runs, and each run looks them up again.
  private final Provider<DiscoverEventsRepository> discoverRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<UpdateProfileMetaTagsUseCase> updateProfileMetaTagsUseCaseProvider;

  // The dispatcher is passed through untouched; which dispatcher the view model factory receives
  // depends entirely on the binding behind this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DiscoverViewModelFactory_Factory(
      Provider<DiscoverEventsRepository> discoverRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<UpdateProfileMetaTagsUseCase> updateProfileMetaTagsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.updateProfileMetaTagsUseCaseProvider = updateProfileMetaTagsUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DiscoverViewModelFactory get() {
    // Java evaluates the arguments left to right, so the discover repository is requested first
    // and the dispatcher last. If any provider throws, the later ones are never asked and no
    // factory is built.
    return newInstance(discoverRepositoryProvider.get(), eventsRepositoryProvider.get(), firebaseRemoteConfigProvider.get(), updateProfileMetaTagsUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static DiscoverViewModelFactory_Factory create(
      Provider<DiscoverEventsRepository> discoverRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<UpdateProfileMetaTagsUseCase> updateProfileMetaTagsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DiscoverViewModelFactory_Factory(discoverRepositoryProvider, eventsRepositoryProvider, firebaseRemoteConfigProvider, updateProfileMetaTagsUseCaseProvider, ioDispatcherProvider);
  }

  // Lets a caller that already holds all five objects build the factory without providers, using
  // the same argument order as the constructor.
  public static DiscoverViewModelFactory newInstance(DiscoverEventsRepository discoverRepository,
      EventsRepository eventsRepository, FirebaseRemoteConfig firebaseRemoteConfig,
      UpdateProfileMetaTagsUseCase updateProfileMetaTagsUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new DiscoverViewModelFactory(discoverRepository, eventsRepository, firebaseRemoteConfig, updateProfileMetaTagsUseCase, ioDispatcher);
  }
}
