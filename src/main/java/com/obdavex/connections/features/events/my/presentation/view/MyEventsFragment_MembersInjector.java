/*
 * Gives a MyEventsFragment its view-model factory. injectMembers asks the Provider passed in at
 * construction for a MyEventsViewModelFactory on every call, then hands it to the static helper,
 * which writes it straight into the fragment's field. The constructor and the static create method
 * build the same object.
 */
package com.obdavex.connections.features.events.my.presentation.view;

import com.obdavex.connections.features.events.my.presentation.viewmodel.MyEventsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyEventsFragment_MembersInjector implements MembersInjector<MyEventsFragment> {
  private final Provider<MyEventsViewModelFactory> myEventsViewModelFactoryProvider;

  public MyEventsFragment_MembersInjector(
      Provider<MyEventsViewModelFactory> myEventsViewModelFactoryProvider) {
    this.myEventsViewModelFactoryProvider = myEventsViewModelFactoryProvider;
  }

  public static MembersInjector<MyEventsFragment> create(
      Provider<MyEventsViewModelFactory> myEventsViewModelFactoryProvider) {
    return new MyEventsFragment_MembersInjector(myEventsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyEventsFragment instance) {
    // A new get() call runs on each injection, so whether fragments share one factory depends on
    // the provider, not on this class.
    injectMyEventsViewModelFactory(instance, myEventsViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment.myEventsViewModelFactory")
  public static void injectMyEventsViewModelFactory(MyEventsFragment instance,
      MyEventsViewModelFactory myEventsViewModelFactory) {
    // Direct field assignment with no null check, so the fragment's field must be visible from
    // this package.
    instance.myEventsViewModelFactory = myEventsViewModelFactory;
  }
}
