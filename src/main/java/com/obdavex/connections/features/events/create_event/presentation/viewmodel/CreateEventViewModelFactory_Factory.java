/*
 * Creates CreateEventViewModelFactory objects from four dependencies: the create-event repository,
 * Firebase remote config, an analytics helper and a coroutine dispatcher. get() resolves all four
 * providers in that order and passes them to the static newInstance, which calls the constructor
 * directly. Unlike the module factories in this feature, nothing checks the result for null. The
 * empty ScopeMetadata marks the binding as unscoped, and get() itself constructs a new object on
 * every call.
 */
package com.obdavex.connections.features.events.create_event.presentation.viewmodel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.events.create_event.data.repository.CreateEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateEventViewModelFactory_Factory implements Factory<CreateEventViewModelFactory> {
  private final Provider<CreateEventRepository> createEventRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  /**
   * The component's binding for CoroutineDispatcher decides which dispatcher arrives here; this
   * class does not choose one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateEventViewModelFactory_Factory(
      Provider<CreateEventRepository> createEventRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.createEventRepositoryProvider = createEventRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateEventViewModelFactory get() {
    return newInstance(createEventRepositoryProvider.get(), remoteConfigProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get());
  }

  public static CreateEventViewModelFactory_Factory create(
      Provider<CreateEventRepository> createEventRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateEventViewModelFactory_Factory(createEventRepositoryProvider, remoteConfigProvider, analyticsHelperProvider, ioDispatcherProvider);
  }

  /**
   * Being static, this lets a component that already holds the four values build the factory
   * without wrapping them in providers.
   */
  public static CreateEventViewModelFactory newInstance(
      CreateEventRepository createEventRepository, FirebaseRemoteConfig remoteConfig,
      MVAnalyticsHelper analyticsHelper, CoroutineDispatcher ioDispatcher) {
    return new CreateEventViewModelFactory(createEventRepository, remoteConfig, analyticsHelper, ioDispatcher);
  }
}
