/*
 * Fills the two view model factory fields of an EventsListActivity instance that already exists.
 * injectMembers asks each provider once per call and writes the results straight into the
 * activity's fields, the category factory first and then the my-events factory. Each static inject
 * method sets a single field, so the fields can also be filled one at a time.
 */
package com.obdavex.connections.features.events.eventslist.presentation.view;

import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.EventsListViewModelImpl;
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsCategoryViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventsListActivity_MembersInjector implements MembersInjector<EventsListActivity> {
  // Providers are stored rather than factories, so each injectMembers call resolves both factories
  // anew.
  private final Provider<EventsListViewModelImpl.Factory> categoryViewModelFactoryProvider;

  private final Provider<MyEventsCategoryViewModel.Factory> myEventsCategoryViewModelFactoryProvider;

  public EventsListActivity_MembersInjector(
      Provider<EventsListViewModelImpl.Factory> categoryViewModelFactoryProvider,
      Provider<MyEventsCategoryViewModel.Factory> myEventsCategoryViewModelFactoryProvider) {
    this.categoryViewModelFactoryProvider = categoryViewModelFactoryProvider;
    this.myEventsCategoryViewModelFactoryProvider = myEventsCategoryViewModelFactoryProvider;
  }

  public static MembersInjector<EventsListActivity> create(
      Provider<EventsListViewModelImpl.Factory> categoryViewModelFactoryProvider,
      Provider<MyEventsCategoryViewModel.Factory> myEventsCategoryViewModelFactoryProvider) {
    return new EventsListActivity_MembersInjector(categoryViewModelFactoryProvider, myEventsCategoryViewModelFactoryProvider);
  }

  // Calling this twice overwrites both fields with whatever the providers return then. If the
  // first provider throws, the second field is left as it was.
  @Override
  public void injectMembers(EventsListActivity instance) {
    injectCategoryViewModelFactory(instance, categoryViewModelFactoryProvider.get());
    injectMyEventsCategoryViewModelFactory(instance, myEventsCategoryViewModelFactoryProvider.get());
  }

  // The annotation names the exact activity field that this method writes.
  @InjectedFieldSignature("com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity.categoryViewModelFactory")
  public static void injectCategoryViewModelFactory(EventsListActivity instance,
      EventsListViewModelImpl.Factory categoryViewModelFactory) {
    // The field is assigned directly, so it has to stay visible from this package; declaring it
    // private in the activity would stop this line compiling.
    instance.categoryViewModelFactory = categoryViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity.myEventsCategoryViewModelFactory")
  public static void injectMyEventsCategoryViewModelFactory(EventsListActivity instance,
      MyEventsCategoryViewModel.Factory myEventsCategoryViewModelFactory) {
    // This assignment also needs the field to stay non-private and keep the
    // MyEventsCategoryViewModel.Factory type.
    instance.myEventsCategoryViewModelFactory = myEventsCategoryViewModelFactory;
  }
}
