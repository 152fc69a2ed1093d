/*
 * Creates a MediaAssetLocalDataSourceImpl around a MediaAssetDao. get() fetches the DAO from
 * daoProvider each time, so each call returns a distinct instance, and newInstance lets callers
 * build one from a DAO they already hold.
 */
package com.obdavex.mva.core.mediaasset.datasource;

import Ly.a_2;

import com.obdavex.mva.database.entities.assets.video.MediaAssetDao;

import gs.c;

public final class MediaAssetLocalDataSourceImpl_Factory implements c {
  private final a_2 daoProvider;

  public MediaAssetLocalDataSourceImpl_Factory(a_2 daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public MediaAssetLocalDataSourceImpl get() {
    return newInstance((MediaAssetDao) daoProvider.get());
  }

  public static MediaAssetLocalDataSourceImpl_Factory create(a_2 daoProvider) {
    return new MediaAssetLocalDataSourceImpl_Factory(daoProvider);
  }

  public static MediaAssetLocalDataSourceImpl newInstance(MediaAssetDao dao) {
    return new MediaAssetLocalDataSourceImpl(dao);
  }
}
