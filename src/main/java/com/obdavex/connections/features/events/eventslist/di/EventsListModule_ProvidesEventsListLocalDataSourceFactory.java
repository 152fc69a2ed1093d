/*
 * Supplies an EventsListLocalDataSource by passing an EventsListDao, fetched from its provider on
 * each get(), to the module's providesEventsListLocalDataSource. The module object is held
 * directly, so every call reuses it while the DAO is requested anew.
 */
package com.obdavex.connections.features.events.eventslist.di;

import com.obdavex.connections.features.events.eventslist.data.discover_category.datasource.EventsListLocalDataSource;
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is recorded here as metadata only; this class keeps no instance between
 * calls.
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
public final class EventsListModule_ProvidesEventsListLocalDataSourceFactory implements Factory<EventsListLocalDataSource> {
  private final EventsListModule module;

  private final Provider<EventsListDao> eventsListDaoProvider;

  public EventsListModule_ProvidesEventsListLocalDataSourceFactory(EventsListModule module,
      Provider<EventsListDao> eventsListDaoProvider) {
    this.module = module;
    this.eventsListDaoProvider = eventsListDaoProvider;
  }

  @Override
  public EventsListLocalDataSource get() {
    return providesEventsListLocalDataSource(module, eventsListDaoProvider.get());
  }

  public static EventsListModule_ProvidesEventsListLocalDataSourceFactory create(
      EventsListModule module, Provider<EventsListDao> eventsListDaoProvider) {
    return new EventsListModule_ProvidesEventsListLocalDataSourceFactory(module, eventsListDaoProvider);
  }

  public static EventsListLocalDataSource providesEventsListLocalDataSource(EventsListModule instance,
      EventsListDao eventsListDao) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null data source never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesEventsListLocalDataSource(eventsListDao));
  }
}
