/*
 * Produces a MediaAssetLocalDataSource from a MediaAssetDao via MediaAssetModule. On each call,
 * get() pulls the DAO from daoProvider and routes it through the static
 * providesMediaAssetLocalSource. That method asks the module for the source, passes it to v_2.k,
 * then returns that same reference.
 */
package com.obdavex.mva.core.mediaasset.di;

import Ly.a_2;

import cA.v_2;

import com.obdavex.mva.core.mediaasset.datasource.MediaAssetLocalDataSource;
import com.obdavex.mva.database.entities.assets.video.MediaAssetDao;

import gs.c;

public final class MediaAssetModule_ProvidesMediaAssetLocalSourceFactory implements c {
  private final MediaAssetModule module;

  private final a_2 daoProvider;

  public MediaAssetModule_ProvidesMediaAssetLocalSourceFactory(MediaAssetModule module,
      a_2 daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public MediaAssetLocalDataSource get() {
    return providesMediaAssetLocalSource(module, (MediaAssetDao) daoProvider.get());
  }

  public static MediaAssetModule_ProvidesMediaAssetLocalSourceFactory create(MediaAssetModule module,
      a_2 daoProvider) {
    return new MediaAssetModule_ProvidesMediaAssetLocalSourceFactory(module, daoProvider);
  }

  public static MediaAssetLocalDataSource providesMediaAssetLocalSource(MediaAssetModule instance,
      MediaAssetDao dao) {
    MediaAssetLocalDataSource source = instance.providesMediaAssetLocalSource(dao);
    // Every source this method returns has first been passed to v_2.k.
    v_2.k(source);
    return source;
  }
}
