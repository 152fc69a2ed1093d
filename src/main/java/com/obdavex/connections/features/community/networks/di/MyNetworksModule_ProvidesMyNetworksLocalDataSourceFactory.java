/*
 * Builds a MyNetworksLocalDataSource by pairing a MyNetworksDao with a PagesDao, each taken from
 * its provider, and passing them to MyNetworksModule. The static form serves callers that already
 * have both DAOs, and create is a shortcut for the constructor.
 */
package com.obdavex.connections.features.community.networks.di;

import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSource;
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao;
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is recorded as metadata only. This class keeps no built data source, so repeated get()
 * calls each reach the module.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyNetworksModule_ProvidesMyNetworksLocalDataSourceFactory implements Factory<MyNetworksLocalDataSource> {
  private final MyNetworksModule module;

  private final Provider<MyNetworksDao> myNetworksDaoProvider;

  private final Provider<PagesDao> pagesDaoProvider;

  public MyNetworksModule_ProvidesMyNetworksLocalDataSourceFactory(MyNetworksModule module,
      Provider<MyNetworksDao> myNetworksDaoProvider, Provider<PagesDao> pagesDaoProvider) {
    this.module = module;
    this.myNetworksDaoProvider = myNetworksDaoProvider;
    this.pagesDaoProvider = pagesDaoProvider;
  }

  @Override
  public MyNetworksLocalDataSource get() {
    // The my-networks DAO is requested before the pages DAO. Both are fetched on each call, not
    // stored.
    return providesMyNetworksLocalDataSource(module, myNetworksDaoProvider.get(), pagesDaoProvider.get());
  }

  public static MyNetworksModule_ProvidesMyNetworksLocalDataSourceFactory create(
      MyNetworksModule module, Provider<MyNetworksDao> myNetworksDaoProvider,
      Provider<PagesDao> pagesDaoProvider) {
    return new MyNetworksModule_ProvidesMyNetworksLocalDataSourceFactory(module, myNetworksDaoProvider, pagesDaoProvider);
  }

  public static MyNetworksLocalDataSource providesMyNetworksLocalDataSource(MyNetworksModule instance,
      MyNetworksDao myNetworksDao, PagesDao pagesDao) {
    // Throws immediately if the module returns null, so a missing data source is reported at build
    // time.
    return Preconditions.checkNotNullFromProvides(instance.providesMyNetworksLocalDataSource(myNetworksDao, pagesDao));
  }
}
