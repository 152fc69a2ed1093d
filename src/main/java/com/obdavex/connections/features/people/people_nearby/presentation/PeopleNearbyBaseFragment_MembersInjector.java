/*
 * Sets the peopleNearbyViewModelFactory field on a PeopleNearbyBaseFragment that already exists,
 * instead of constructing the fragment. injectMembers reads a factory from the stored provider and
 * passes it to the static injectPeopleNearbyViewModelFactory, which assigns the field directly.
 * The field must therefore stay visible to this package and keep that name, which the
 * InjectedFieldSignature annotation also records.
 */
package com.obdavex.connections.features.people.people_nearby.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PeopleNearbyBaseFragment_MembersInjector implements MembersInjector<PeopleNearbyBaseFragment> {
  private final Provider<PeopleNearbyViewModelFactory> peopleNearbyViewModelFactoryProvider;

  public PeopleNearbyBaseFragment_MembersInjector(
      Provider<PeopleNearbyViewModelFactory> peopleNearbyViewModelFactoryProvider) {
    this.peopleNearbyViewModelFactoryProvider = peopleNearbyViewModelFactoryProvider;
  }

  public static MembersInjector<PeopleNearbyBaseFragment> create(
      Provider<PeopleNearbyViewModelFactory> peopleNearbyViewModelFactoryProvider) {
    return new PeopleNearbyBaseFragment_MembersInjector(peopleNearbyViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PeopleNearbyBaseFragment instance) {
    // The provider is read on each call, so every fragment injected receives whatever view model
    // factory the provider returns at that moment.
    injectPeopleNearbyViewModelFactory(instance, peopleNearbyViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.people.people_nearby.presentation.PeopleNearbyBaseFragment.peopleNearbyViewModelFactory")
  public static void injectPeopleNearbyViewModelFactory(PeopleNearbyBaseFragment instance,
      PeopleNearbyViewModelFactory peopleNearbyViewModelFactory) {
    // This is a plain assignment with no null check, so the field holds exactly what was passed,
    // and any earlier value is overwritten.
    instance.peopleNearbyViewModelFactory = peopleNearbyViewModelFactory;
  }
}
