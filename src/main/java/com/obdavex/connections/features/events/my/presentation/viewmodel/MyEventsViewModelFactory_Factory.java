/*
 * Builds MyEventsViewModelFactory instances from four dependencies, each held as a Provider: a
 * MyEventsRepository, an EventsRepository, a FirebaseRemoteConfig and a CoroutineDispatcher. get()
 * takes one value from every provider and passes them in that order to newInstance, which calls
 * the factory's constructor. create is the static way to wrap the four providers. Nothing is
 * cached here, so each get() queries all four providers again and returns a new factory.
 */
package com.obdavex.connections.features.events.my.presentation.viewmodel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.connections.features.events.main.data.repository.EventsRepository;
import com.obdavex.connections.features.events.my.data.repository.MyEventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyEventsViewModelFactory_Factory implements Factory<MyEventsViewModelFactory> {
  /**
   * Supplies the MyEventsRepository that newInstance receives as its repository parameter.
   */
  private final Provider<MyEventsRepository> discoverRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Supplies the dispatcher passed last to the factory; which dispatcher it is depends on how the
   * provider is bound.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MyEventsViewModelFactory_Factory(
      Provider<MyEventsRepository> discoverRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MyEventsViewModelFactory get() {
    // Calls the providers in the order the fields are declared, so a provider that builds new
    // objects gives each factory its own dependencies.
    return newInstance(discoverRepositoryProvider.get(), eventsRepositoryProvider.get(), firebaseRemoteConfigProvider.get(), ioDispatcherProvider.get());
  }

  public static MyEventsViewModelFactory_Factory create(
      Provider<MyEventsRepository> discoverRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MyEventsViewModelFactory_Factory(discoverRepositoryProvider, eventsRepositoryProvider, firebaseRemoteConfigProvider, ioDispatcherProvider);
  }

  /**
   * The parameter order matches the MyEventsViewModelFactory constructor, so get() and any direct
   * caller must pass the arguments in this order.
   */
  public static MyEventsViewModelFactory newInstance(MyEventsRepository repository,
      EventsRepository eventsRepository, FirebaseRemoteConfig remoteConfig,
      CoroutineDispatcher ioDispatcher) {
    return new MyEventsViewModelFactory(repository, eventsRepository, remoteConfig, ioDispatcher);
  }
}
