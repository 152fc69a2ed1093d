/*
 * Supplies MyEventsViewModelFactory for Dagger from the my-events repository, the discover events
 * repository and a FirebaseRemoteConfig. get reads the three providers in that order and passes
 * their values, with the module, to the static providesMyEventsViewModelFactory. That method calls
 * MyEventsModule and rejects a null result. The ActivityScope annotation is recorded as metadata,
 * and nothing here stores the view model factory between calls.
 */
package com.obdavex.connections.features.events.my.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.connections.features.events.main.data.repository.EventsRepository;
import com.obdavex.connections.features.events.my.data.repository.MyEventsRepository;
import com.obdavex.connections.features.events.my.presentation.viewmodel.MyEventsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyEventsModule_ProvidesMyEventsViewModelFactoryFactory implements Factory<MyEventsViewModelFactory> {
  private final MyEventsModule module;

  /**
   * Provides the my-events repository. The discover repository arrives separately through
   * eventsRepositoryProvider, so both repository types reach the module.
   */
  private final Provider<MyEventsRepository> repositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  /**
   * Remote config instance passed as is to the module; no key or value is read here.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public MyEventsModule_ProvidesMyEventsViewModelFactoryFactory(MyEventsModule module,
      Provider<MyEventsRepository> repositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public MyEventsViewModelFactory get() {
    // The three provider reads happen left to right before the module method runs, and a failure
    // in any of them stops construction.
    return providesMyEventsViewModelFactory(module, repositoryProvider.get(), eventsRepositoryProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static MyEventsModule_ProvidesMyEventsViewModelFactoryFactory create(
      MyEventsModule module, Provider<MyEventsRepository> repositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new MyEventsModule_ProvidesMyEventsViewModelFactoryFactory(module, repositoryProvider, eventsRepositoryProvider, firebaseRemoteConfigProvider);
  }

  public static MyEventsViewModelFactory providesMyEventsViewModelFactory(MyEventsModule instance,
      MyEventsRepository repository, EventsRepository eventsRepository,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyEventsViewModelFactory(repository, eventsRepository, firebaseRemoteConfig));
  }
}
