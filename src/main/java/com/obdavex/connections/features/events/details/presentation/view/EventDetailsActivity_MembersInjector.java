/*
 * Sets the eventDetailsViewModelFactory field of an EventDetailsActivity that already exists,
 * taking the value from a Provider given at construction. injectMembers asks that provider for one
 * factory per call and passes it to the static setter. Code that already holds a factory can call
 * the static setter directly, without an injector.
 */
package com.obdavex.connections.features.events.details.presentation.view;

import com.obdavex.connections.features.events.details.presentation.viewmodel.EventDetailsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EventDetailsActivity_MembersInjector implements MembersInjector<EventDetailsActivity> {
  private final Provider<EventDetailsViewModel.Factory> eventDetailsViewModelFactoryProvider;

  public EventDetailsActivity_MembersInjector(
      Provider<EventDetailsViewModel.Factory> eventDetailsViewModelFactoryProvider) {
    this.eventDetailsViewModelFactoryProvider = eventDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<EventDetailsActivity> create(
      Provider<EventDetailsViewModel.Factory> eventDetailsViewModelFactoryProvider) {
    return new EventDetailsActivity_MembersInjector(eventDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventDetailsActivity instance) {
    // The provider is asked again on every injection, so whether two activities share one factory
    // depends on the provider passed in.
    injectEventDetailsViewModelFactory(instance, eventDetailsViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity.eventDetailsViewModelFactory")
  public static void injectEventDetailsViewModelFactory(EventDetailsActivity instance,
      EventDetailsViewModel.Factory eventDetailsViewModelFactory) {
    // This is a direct field assignment, so the activity field must stay visible to this package
    // and must not be final.
    instance.eventDetailsViewModelFactory = eventDetailsViewModelFactory;
  }
}
