/*
 * Sets the view-model factory on a CreateEventFragment through Dagger's MembersInjector interface.
 * injectMembers asks the stored provider for a CreateEventViewModelFactory on each call and hands
 * it to the static injectCreateEventViewModelFactory, which assigns the fragment's field directly.
 * A component that already holds a factory can use that static method alone, without a provider.
 * The field must be visible from this package, because the value is written straight into it.
 */
package com.obdavex.connections.features.events.create_event.presentation.view.main;

import com.obdavex.connections.features.events.create_event.presentation.viewmodel.CreateEventViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateEventFragment_MembersInjector implements MembersInjector<CreateEventFragment> {
  /**
   * Read once per injectMembers call, so the provider's binding decides whether fragments share
   * one factory.
   */
  private final Provider<CreateEventViewModelFactory> createEventViewModelFactoryProvider;

  public CreateEventFragment_MembersInjector(
      Provider<CreateEventViewModelFactory> createEventViewModelFactoryProvider) {
    this.createEventViewModelFactoryProvider = createEventViewModelFactoryProvider;
  }

  public static MembersInjector<CreateEventFragment> create(
      Provider<CreateEventViewModelFactory> createEventViewModelFactoryProvider) {
    return new CreateEventFragment_MembersInjector(createEventViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateEventFragment instance) {
    injectCreateEventViewModelFactory(instance, createEventViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.events.create_event.presentation.view.main.CreateEventFragment.createEventViewModelFactory")
  public static void injectCreateEventViewModelFactory(CreateEventFragment instance,
      CreateEventViewModelFactory createEventViewModelFactory) {
    instance.createEventViewModelFactory = createEventViewModelFactory;
  }
}
