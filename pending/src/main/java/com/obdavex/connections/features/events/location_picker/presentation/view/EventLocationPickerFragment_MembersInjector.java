/*
 * Injects an EventLocationPickerFragment's view-model factory field. The provider given at
 * construction is asked for a factory on each injectMembers call, and that factory is written
 * straight into the fragment's field through the static helper.
 */
package com.obdavex.connections.features.events.location_picker.presentation.view;

import com.obdavex.connections.features.events.location_picker.presentation.viewmodel.EventLocationPickerViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventLocationPickerFragment_MembersInjector implements MembersInjector<EventLocationPickerFragment> {
  // Held for the injector's lifetime and queried again on every injection, not once up front.
  private final Provider<EventLocationPickerViewModelFactory> eventLocationPickerViewModelFactoryProvider;

  public EventLocationPickerFragment_MembersInjector(
      Provider<EventLocationPickerViewModelFactory> eventLocationPickerViewModelFactoryProvider) {
    this.eventLocationPickerViewModelFactoryProvider = eventLocationPickerViewModelFactoryProvider;
  }

  public static MembersInjector<EventLocationPickerFragment> create(
      Provider<EventLocationPickerViewModelFactory> eventLocationPickerViewModelFactoryProvider) {
    return new EventLocationPickerFragment_MembersInjector(eventLocationPickerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventLocationPickerFragment instance) {
    // get() runs on each call, so each fragment gets whatever the provider yields at that moment.
    injectEventLocationPickerViewModelFactory(instance, eventLocationPickerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.events.location_picker.presentation.view.EventLocationPickerFragment.eventLocationPickerViewModelFactory")
  public static void injectEventLocationPickerViewModelFactory(
      EventLocationPickerFragment instance,
      EventLocationPickerViewModelFactory eventLocationPickerViewModelFactory) {
    // The field is assigned directly from another class in the same package, so it cannot be
    // private; callers holding a factory can use this static method without a Provider.
    instance.eventLocationPickerViewModelFactory = eventLocationPickerViewModelFactory;
  }
}
