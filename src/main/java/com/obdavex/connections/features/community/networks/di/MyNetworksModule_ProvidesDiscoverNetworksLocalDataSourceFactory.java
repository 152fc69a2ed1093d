/*
 * Builds a DiscoverNetworksLocalDataSource by taking one DiscoverNetworksDao and one PagesDao from
 * their providers and passing both to MyNetworksModule, which does the actual construction. get()
 * is the provider-driven path, and the static providesDiscoverNetworksLocalDataSource does the
 * same work when the caller already holds both DAOs.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSource;
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao;
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is only recorded here as metadata. This class stores no built object, so each
 * get() call reaches the module again.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyNetworksModule_ProvidesDiscoverNetworksLocalDataSourceFactory implements Factory<DiscoverNetworksLocalDataSource> {
  private final MyNetworksModule module;

  private final Provider<DiscoverNetworksDao> discoverNetworksDaoProvider;

  private final Provider<PagesDao> pagesDaoProvider;

  public MyNetworksModule_ProvidesDiscoverNetworksLocalDataSourceFactory(MyNetworksModule module,
      Provider<DiscoverNetworksDao> discoverNetworksDaoProvider,
      Provider<PagesDao> pagesDaoProvider) {
    this.module = module;
    this.discoverNetworksDaoProvider = discoverNetworksDaoProvider;
    this.pagesDaoProvider = pagesDaoProvider;
  }

  @Override
  public DiscoverNetworksLocalDataSource get() {
    // Java evaluates arguments left to right, so the discover-networks DAO is requested before the
    // pages DAO on every call.
    return providesDiscoverNetworksLocalDataSource(module, discoverNetworksDaoProvider.get(), pagesDaoProvider.get());
  }

  public static MyNetworksModule_ProvidesDiscoverNetworksLocalDataSourceFactory create(
      MyNetworksModule module, Provider<DiscoverNetworksDao> discoverNetworksDaoProvider,
      Provider<PagesDao> pagesDaoProvider) {
    return new MyNetworksModule_ProvidesDiscoverNetworksLocalDataSourceFactory(module, discoverNetworksDaoProvider, pagesDaoProvider);
  }

  public static DiscoverNetworksLocalDataSource providesDiscoverNetworksLocalDataSource(
      MyNetworksModule instance, DiscoverNetworksDao discoverNetworksDao, PagesDao pagesDao) {
    // If the module method returns null, this check throws at once, so a null data source never
    // reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverNetworksLocalDataSource(discoverNetworksDao, pagesDao));
  }
}
