/*
 * Creates MyEventsCategoryViewModel instances that combine injected dependencies with a
 * MyEventsListModel supplied at call time. The constructor only stores the three providers. Each
 * get call fetches a MyEventsCategoryListRepository, an EventsRepository and a CoroutineDispatcher
 * from them and passes these, with the caller's model, to newInstance, which runs the view model
 * constructor. Because one input is a runtime argument, the class is not a Provider itself;
 * MyEventsCategoryViewModel_Factory_Impl forwards its create calls here.
 */
package com.obdavex.connections.features.events.eventslist.presentation.viewmodel;

import com.obdavex.connections.features.events.eventslist.data.my_category.repository.MyEventsCategoryListRepository;
import com.obdavex.connections.features.events.main.data.repository.EventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyEventsCategoryViewModel_Factory {
  // Its type is MyEventsCategoryListRepository, and the value becomes the view model's first
  // constructor argument.
  private final Provider<MyEventsCategoryListRepository> eventsListRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MyEventsCategoryViewModel_Factory(
      Provider<MyEventsCategoryListRepository> eventsListRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.eventsListRepositoryProvider = eventsListRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MyEventsCategoryViewModel_Factory create(
      Provider<MyEventsCategoryListRepository> eventsListRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MyEventsCategoryViewModel_Factory(eventsListRepositoryProvider, eventsRepositoryProvider, dispatcherProvider);
  }

  // Argument order follows the MyEventsCategoryViewModel constructor, with the runtime model last.
  public static MyEventsCategoryViewModel newInstance(
      MyEventsCategoryListRepository eventsListRepository, EventsRepository eventsRepository,
      CoroutineDispatcher dispatcher, MyEventsListModel myEventsListModel) {
    return new MyEventsCategoryViewModel(eventsListRepository, eventsRepository, dispatcher, myEventsListModel);
  }

  // All three providers are queried on each call, so sharing across view models depends on their
  // scoping.
  public MyEventsCategoryViewModel get(MyEventsListModel myEventsListModel) {
    return newInstance(eventsListRepositoryProvider.get(), eventsRepositoryProvider.get(), dispatcherProvider.get(), myEventsListModel);
  }
}
