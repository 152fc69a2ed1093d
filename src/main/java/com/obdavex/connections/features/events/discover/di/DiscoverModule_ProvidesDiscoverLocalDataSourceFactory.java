/*
 * Supplies a DiscoverLocalDataSource by passing a DiscoverEventsDao from its Provider to
 * DiscoverModule.providesDiscoverLocalDataSource. get() fetches the DAO and delegates to the
 * static method, which rejects a null result from the module. The class keeps no result, so each
 * get() makes a new call into the module; the ActivityScope annotation only records scope
 * metadata.
 */
package com.obdavex.connections.features.events.discover.di;

import com.obdavex.connections.features.events.discover.data.local.DiscoverLocalDataSource;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverModule_ProvidesDiscoverLocalDataSourceFactory implements Factory<DiscoverLocalDataSource> {
  private final DiscoverModule module;

  private final Provider<DiscoverEventsDao> discoverEventsDaoProvider;

  public DiscoverModule_ProvidesDiscoverLocalDataSourceFactory(DiscoverModule module,
      Provider<DiscoverEventsDao> discoverEventsDaoProvider) {
    this.module = module;
    this.discoverEventsDaoProvider = discoverEventsDaoProvider;
  }

  @Override
  public DiscoverLocalDataSource get() {
    return providesDiscoverLocalDataSource(module, discoverEventsDaoProvider.get());
  }

  public static DiscoverModule_ProvidesDiscoverLocalDataSourceFactory create(
      DiscoverModule module, Provider<DiscoverEventsDao> discoverEventsDaoProvider) {
    return new DiscoverModule_ProvidesDiscoverLocalDataSourceFactory(module, discoverEventsDaoProvider);
  }

  public static DiscoverLocalDataSource providesDiscoverLocalDataSource(DiscoverModule instance,
      DiscoverEventsDao discoverEventsDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null data source fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverLocalDataSource(discoverEventsDao));
  }
}
