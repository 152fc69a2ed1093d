/*
 * Supplies the discover EventsRepository for Dagger from a local data source, a remote data source
 * and an analytics helper, all read from providers. get pulls one value from each provider in the
 * order local, remote, analytics. It passes them with the module to the static
 * providesDiscoverRepository, which delegates to EventsModule. Scope is recorded as ActivityScope
 * metadata only, and this class keeps no built repository.
 */
package com.obdavex.connections.features.events.main.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.events.main.data.datasource.local.EventsLocalDataSource;
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource;
import com.obdavex.connections.features.events.main.data.repository.EventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class EventsModule_ProvidesDiscoverRepositoryFactory implements Factory<EventsRepository> {
  private final EventsModule module;

  /**
   * Each get call reads this provider once, so if its binding is unscoped every repository gets
   * its own local data source.
   */
  private final Provider<EventsLocalDataSource> eventsLocalDataSourceProvider;

  private final Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider;

  private final Provider<MVAnalyticsHelper> analyticsProvider;

  public EventsModule_ProvidesDiscoverRepositoryFactory(EventsModule module,
      Provider<EventsLocalDataSource> eventsLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider,
      Provider<MVAnalyticsHelper> analyticsProvider) {
    this.module = module;
    this.eventsLocalDataSourceProvider = eventsLocalDataSourceProvider;
    this.eventsRemoteDataSourceProvider = eventsRemoteDataSourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventsRepository get() {
    // The three providers are called left to right, and all of them run before the module method
    // does.
    return providesDiscoverRepository(module, eventsLocalDataSourceProvider.get(), eventsRemoteDataSourceProvider.get(), analyticsProvider.get());
  }

  public static EventsModule_ProvidesDiscoverRepositoryFactory create(EventsModule module,
      Provider<EventsLocalDataSource> eventsLocalDataSourceProvider,
      Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider,
      Provider<MVAnalyticsHelper> analyticsProvider) {
    return new EventsModule_ProvidesDiscoverRepositoryFactory(module, eventsLocalDataSourceProvider, eventsRemoteDataSourceProvider, analyticsProvider);
  }

  public static EventsRepository providesDiscoverRepository(EventsModule instance,
      EventsLocalDataSource eventsLocalDataSource, EventsRemoteDataSource eventsRemoteDataSource,
      MVAnalyticsHelper analytics) {
    // A null result from the module method makes checkNotNullFromProvides throw rather than
    // return.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverRepository(eventsLocalDataSource, eventsRemoteDataSource, analytics));
  }
}
