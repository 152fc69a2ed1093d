/*
 * Builds a new ImageAssetLocalDataSourceImpl on each get(), around the ImageAssetDao that the
 * provider returns at that moment. The static create wraps a provider in a factory, and
 * newInstance builds the data source from a DAO the caller already holds.
 */
package com.obdavex.mva.core.imageasset.datasource;

import provider.Provider;

import com.obdavex.mva.database.entities.assets.ImageAssetDao;

import factory.Factory;

public final class ImageAssetLocalDataSourceImpl_Factory implements Factory<ImageAssetLocalDataSourceImpl> {
  private final Provider<ImageAssetDao> daoProvider;

  public ImageAssetLocalDataSourceImpl_Factory(Provider<ImageAssetDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ImageAssetLocalDataSourceImpl get() {
    return newInstance(daoProvider.get());
  }

  public static ImageAssetLocalDataSourceImpl_Factory create(
      Provider<ImageAssetDao> daoProvider) {
    return new ImageAssetLocalDataSourceImpl_Factory(daoProvider);
  }

  public static ImageAssetLocalDataSourceImpl newInstance(ImageAssetDao dao) {
    return new ImageAssetLocalDataSourceImpl(dao);
  }
}
