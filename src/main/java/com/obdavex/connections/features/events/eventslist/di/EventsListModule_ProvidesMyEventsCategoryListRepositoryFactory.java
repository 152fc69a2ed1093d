/*
 * Supplies a MyEventsCategoryListRepository from the module by combining a
 * MyEventsCategoryLocalDataSource with an EventsRemoteDataSource. Each get() reads both providers,
 * local before remote, and passes them with the stored module to
 * providesMyEventsCategoryListRepository. It returns the module's result only once that result is
 * known to be non-null. The remote input has the same type as the one taken by the events-list
 * repository factory in this package.
 */
package com.obdavex.connections.features.events.eventslist.di;

import com.obdavex.connections.features.events.eventslist.data.my_category.datasource.MyEventsCategoryLocalDataSource;
import com.obdavex.connections.features.events.eventslist.data.my_category.repository.MyEventsCategoryListRepository;
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope named here is metadata only; no instance is kept by this class.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventsListModule_ProvidesMyEventsCategoryListRepositoryFactory implements Factory<MyEventsCategoryListRepository> {
  private final EventsListModule module;

  private final Provider<MyEventsCategoryLocalDataSource> myEventsCategoryLocalDataSourceProvider;

  private final Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider;

  public EventsListModule_ProvidesMyEventsCategoryListRepositoryFactory(EventsListModule module,
      Provider<MyEventsCategoryLocalDataSource> myEventsCategoryLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    this.module = module;
    this.myEventsCategoryLocalDataSourceProvider = myEventsCategoryLocalDataSourceProvider;
    this.eventsRemoteDataSourceProvider = eventsRemoteDataSourceProvider;
  }

  @Override
  public MyEventsCategoryListRepository get() {
    // Both providers are asked again on every call, local first. If the local provider throws, the
    // remote one is never reached.
    return providesMyEventsCategoryListRepository(module, myEventsCategoryLocalDataSourceProvider.get(), eventsRemoteDataSourceProvider.get());
  }

  public static EventsListModule_ProvidesMyEventsCategoryListRepositoryFactory create(
      EventsListModule module,
      Provider<MyEventsCategoryLocalDataSource> myEventsCategoryLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider) {
    return new EventsListModule_ProvidesMyEventsCategoryListRepositoryFactory(module, myEventsCategoryLocalDataSourceProvider, eventsRemoteDataSourceProvider);
  }

  public static MyEventsCategoryListRepository providesMyEventsCategoryListRepository(
      EventsListModule instance,
      MyEventsCategoryLocalDataSource myEventsCategoryLocalDataSource,
      EventsRemoteDataSource eventsRemoteDataSource) {
    // A null returned by the module method raises a NullPointerException here rather than handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesMyEventsCategoryListRepository(myEventsCategoryLocalDataSource, eventsRemoteDataSource));
  }
}
