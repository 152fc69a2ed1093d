/*
 * Supplies the MyEventsCategoryLocalDataSource binding by passing a MyEventsCategoryDao to the
 * module method providesMyEventsEventsListLocalDataSource. The module is kept as a plain
 * reference, while the DAO is fetched from its provider each time get() runs.
 */
package com.obdavex.connections.features.events.eventslist.di;

import com.obdavex.connections.features.events.eventslist.data.my_category.datasource.MyEventsCategoryLocalDataSource;
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventsListModule_ProvidesMyEventsEventsListLocalDataSourceFactory implements Factory<MyEventsCategoryLocalDataSource> {
  private final EventsListModule module;

  // The field name drops the "my" of its type, but it holds the MyEventsCategoryDao provider that
  // get() reads.
  private final Provider<MyEventsCategoryDao> eventsCategoryDaoProvider;

  public EventsListModule_ProvidesMyEventsEventsListLocalDataSourceFactory(
      EventsListModule module, Provider<MyEventsCategoryDao> eventsCategoryDaoProvider) {
    this.module = module;
    this.eventsCategoryDaoProvider = eventsCategoryDaoProvider;
  }

  @Override
  public MyEventsCategoryLocalDataSource get() {
    // Each call requests a DAO afresh; any reuse depends on that provider's own binding.
    return providesMyEventsEventsListLocalDataSource(module, eventsCategoryDaoProvider.get());
  }

  public static EventsListModule_ProvidesMyEventsEventsListLocalDataSourceFactory create(
      EventsListModule module, Provider<MyEventsCategoryDao> eventsCategoryDaoProvider) {
    return new EventsListModule_ProvidesMyEventsEventsListLocalDataSourceFactory(module, eventsCategoryDaoProvider);
  }

  public static MyEventsCategoryLocalDataSource providesMyEventsEventsListLocalDataSource(
      EventsListModule instance, MyEventsCategoryDao myEventsCategoryDao) {
    // The module's return value must be non-null, otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMyEventsEventsListLocalDataSource(myEventsCategoryDao));
  }
}
