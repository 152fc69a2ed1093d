/*
 * Builds EventLocationPickerViewModelFactory objects for Dagger from three providers: a places
 * service, a users DAO and a coroutine dispatcher. Dagger hands the providers to create or the
 * constructor, which keeps them. Each get call then pulls one value from every provider and passes
 * the three values to the constructor through newInstance.
 */
package com.obdavex.connections.features.events.location_picker.presentation.viewmodel;

import com.obdavex.connections.services.GooglePlacesService;
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope annotation records no scope, so nothing here keeps the built object between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventLocationPickerViewModelFactory_Factory implements Factory<EventLocationPickerViewModelFactory> {
  private final Provider<GooglePlacesService> googlePlacesServiceProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EventLocationPickerViewModelFactory_Factory(
      Provider<GooglePlacesService> googlePlacesServiceProvider,
      Provider<UsersDao> usersDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.googlePlacesServiceProvider = googlePlacesServiceProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EventLocationPickerViewModelFactory get() {
    // Providers are read left to right, places service first, and a new object is built on every
    // call.
    return newInstance(googlePlacesServiceProvider.get(), usersDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static EventLocationPickerViewModelFactory_Factory create(
      Provider<GooglePlacesService> googlePlacesServiceProvider,
      Provider<UsersDao> usersDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EventLocationPickerViewModelFactory_Factory(googlePlacesServiceProvider, usersDaoProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three values.
   */
  public static EventLocationPickerViewModelFactory newInstance(
      GooglePlacesService googlePlacesService, UsersDao usersDao,
      CoroutineDispatcher ioDispatcher) {
    return new EventLocationPickerViewModelFactory(googlePlacesService, usersDao, ioDispatcher);
  }
}
