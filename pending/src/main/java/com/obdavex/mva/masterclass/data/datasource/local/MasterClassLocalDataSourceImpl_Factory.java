/*
 * Factory that builds a MasterClassLocalDataSourceImpl from five dependency providers. Every get()
 * call asks each provider for a value and constructs a new instance, keeping nothing between
 * calls, so any sharing of the dependencies is up to the providers.
 */
package com.obdavex.mva.masterclass.data.datasource.local;

import com.obdavex.mva.core.author.datasource.AuthorLocalDataSource;
import com.obdavex.mva.core.imageasset.datasource.ImageAssetLocalDataSource;
import com.obdavex.mva.core.mediaasset.datasource.MediaAssetLocalDataSource;
import com.obdavex.mva.database.entities.masterclass.MasterClassDao;
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource;

import factories.DependencyFactory;

import unnamed.DependencyProvider;

public final class MasterClassLocalDataSourceImpl_Factory implements DependencyFactory {
  private DependencyProvider authorDataSourceProvider;

  private DependencyProvider daoProvider;

  private DependencyProvider imageAssetDataSourceProvider;

  private DependencyProvider mediaAssetDataSourceProvider;

  private DependencyProvider questsLocalDataSourceProvider;

  /**
   * Providers are stored as given; a null one is not rejected here and only fails with a
   * NullPointerException when get() calls it.
   */
  public MasterClassLocalDataSourceImpl_Factory(DependencyProvider authorDataSourceProvider, DependencyProvider daoProvider, DependencyProvider imageAssetDataSourceProvider, DependencyProvider mediaAssetDataSourceProvider, DependencyProvider questsLocalDataSourceProvider) {
    this.authorDataSourceProvider = authorDataSourceProvider;
    this.daoProvider = daoProvider;
    this.imageAssetDataSourceProvider = imageAssetDataSourceProvider;
    this.mediaAssetDataSourceProvider = mediaAssetDataSourceProvider;
    this.questsLocalDataSourceProvider = questsLocalDataSourceProvider;
  }

  @Override
  public final Object get() {
    // A provider that returns another type fails at its cast with ClassCastException.
    MasterClassDao masterClassDao = (MasterClassDao)this.daoProvider.get();
    // Providers are queried in a fixed order: dao, then quests, image asset, media asset and
    // author. If one throws, the ones after it are never called and no instance is built.
    QuestsLocalDataSource questsLocalDataSource = (QuestsLocalDataSource)this.questsLocalDataSourceProvider.get();
    ImageAssetLocalDataSource imageAssetLocalDataSource = (ImageAssetLocalDataSource)this.imageAssetDataSourceProvider.get();
    MediaAssetLocalDataSource mediaAssetLocalDataSource = (MediaAssetLocalDataSource)this.mediaAssetDataSourceProvider.get();
    AuthorLocalDataSource authorLocalDataSource = (AuthorLocalDataSource)this.authorDataSourceProvider.get();
    // Arguments follow the constructor's order, not the field order: dao first, author last.
    return new MasterClassLocalDataSourceImpl(masterClassDao, questsLocalDataSource, imageAssetLocalDataSource, mediaAssetLocalDataSource, authorLocalDataSource);
  }
}
