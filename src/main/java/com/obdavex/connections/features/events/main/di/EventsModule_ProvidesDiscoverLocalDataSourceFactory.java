/*
 * Supplies EventsLocalDataSource for Dagger by handing a DiscoverEventsDao from its provider to
 * EventsModule.providesDiscoverLocalDataSource. The scope annotation records ActivityScope as
 * metadata only. get itself stores nothing, so any reuse across calls is up to whoever wraps this
 * factory.
 */
package com.obdavex.connections.features.events.main.di;

import com.obdavex.connections.features.events.main.data.datasource.local.EventsLocalDataSource;
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class EventsModule_ProvidesDiscoverLocalDataSourceFactory implements Factory<EventsLocalDataSource> {
  /**
   * Module instance whose provides method does the actual construction; it is held here, not
   * created.
   */
  private final EventsModule module;

  private final Provider<DiscoverEventsDao> discoverEventsDaoProvider;

  public EventsModule_ProvidesDiscoverLocalDataSourceFactory(EventsModule module,
      Provider<DiscoverEventsDao> discoverEventsDaoProvider) {
    this.module = module;
    this.discoverEventsDaoProvider = discoverEventsDaoProvider;
  }

  @Override
  public EventsLocalDataSource get() {
    return providesDiscoverLocalDataSource(module, discoverEventsDaoProvider.get());
  }

  public static EventsModule_ProvidesDiscoverLocalDataSourceFactory create(
      EventsModule module, Provider<DiscoverEventsDao> discoverEventsDaoProvider) {
    return new EventsModule_ProvidesDiscoverLocalDataSourceFactory(module, discoverEventsDaoProvider);
  }

  public static EventsLocalDataSource providesDiscoverLocalDataSource(EventsModule instance,
      DiscoverEventsDao discoverEventsDao) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverLocalDataSource(discoverEventsDao));
  }
}
