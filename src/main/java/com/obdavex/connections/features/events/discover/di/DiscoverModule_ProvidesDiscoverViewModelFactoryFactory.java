/*
 * Supplies a DiscoverViewModelFactory through DiscoverModule.providesDiscoverViewModelFactory. The
 * module is given a DiscoverEventsRepository, an EventsRepository, a FirebaseRemoteConfig and an
 * UpdateProfileMetaTagsUseCase, each from its own Provider. get() resolves all four providers in
 * that order on every call and passes them, with the module, to a static method that rejects a
 * null result. The class stores only the module and the providers, so each get() makes a new
 * module call and no state is shared between calls.
 */
package com.obdavex.connections.features.events.discover.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.connections.features.events.discover.data.repository.DiscoverEventsRepository;
import com.obdavex.connections.features.events.discover.presentation.viewmodel.DiscoverViewModelFactory;
import com.obdavex.connections.features.events.main.data.repository.EventsRepository;
import com.obdavex.connections.features.profile.update_profile.domain.usecase.UpdateProfileMetaTagsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverModule_ProvidesDiscoverViewModelFactoryFactory implements Factory<DiscoverViewModelFactory> {
  private final DiscoverModule module;

  // Holds the discover-specific DiscoverEventsRepository; the general EventsRepository arrives
  // separately through eventsRepositoryProvider.
  private final Provider<DiscoverEventsRepository> repositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<UpdateProfileMetaTagsUseCase> updateProfileMetaTagsUseCaseProvider;

  public DiscoverModule_ProvidesDiscoverViewModelFactoryFactory(DiscoverModule module,
      Provider<DiscoverEventsRepository> repositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<UpdateProfileMetaTagsUseCase> updateProfileMetaTagsUseCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.updateProfileMetaTagsUseCaseProvider = updateProfileMetaTagsUseCaseProvider;
  }

  @Override
  public DiscoverViewModelFactory get() {
    // A caller that asks for the factory repeatedly triggers four provider lookups and one module
    // call each time.
    return providesDiscoverViewModelFactory(module, repositoryProvider.get(), eventsRepositoryProvider.get(), firebaseRemoteConfigProvider.get(), updateProfileMetaTagsUseCaseProvider.get());
  }

  public static DiscoverModule_ProvidesDiscoverViewModelFactoryFactory create(DiscoverModule module,
      Provider<DiscoverEventsRepository> repositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<UpdateProfileMetaTagsUseCase> updateProfileMetaTagsUseCaseProvider) {
    return new DiscoverModule_ProvidesDiscoverViewModelFactoryFactory(module, repositoryProvider, eventsRepositoryProvider, firebaseRemoteConfigProvider, updateProfileMetaTagsUseCaseProvider);
  }

  // Usable without an instance of this class, for callers that already hold the module and the
  // four dependencies.
  public static DiscoverViewModelFactory providesDiscoverViewModelFactory(DiscoverModule instance,
      DiscoverEventsRepository repository, EventsRepository eventsRepository,
      FirebaseRemoteConfig firebaseRemoteConfig,
      UpdateProfileMetaTagsUseCase updateProfileMetaTagsUseCase) {
    // The module receives its four arguments in the same order as the parameters here, and a null
    // factory from it makes checkNotNullFromProvides throw a NullPointerException instead of
    // returning null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverViewModelFactory(repository, eventsRepository, firebaseRemoteConfig, updateProfileMetaTagsUseCase));
  }
}
