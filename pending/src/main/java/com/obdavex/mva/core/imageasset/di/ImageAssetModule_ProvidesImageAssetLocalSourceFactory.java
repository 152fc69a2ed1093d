/*
 * Produces an ImageAssetLocalDataSource from an ImageAssetDao via ImageAssetModule. On each call,
 * get() pulls the DAO from daoProvider and routes it through the static
 * providesImageAssetLocalSource. That method asks the module for the source, passes the result to
 * v_2.k, then returns that same reference.
 */
package com.obdavex.mva.core.imageasset.di;

import Ly.a_2;

import cA.v_2;

import com.obdavex.mva.core.imageasset.datasource.ImageAssetLocalDataSource;
import com.obdavex.mva.database.entities.assets.ImageAssetDao;

import gs.c;

public final class ImageAssetModule_ProvidesImageAssetLocalSourceFactory implements c {
  private final ImageAssetModule module;

  private final a_2 daoProvider;

  public ImageAssetModule_ProvidesImageAssetLocalSourceFactory(ImageAssetModule module,
      a_2 daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ImageAssetLocalDataSource get() {
    return providesImageAssetLocalSource(module, (ImageAssetDao) daoProvider.get());
  }

  public static ImageAssetModule_ProvidesImageAssetLocalSourceFactory create(
      ImageAssetModule module, a_2 daoProvider) {
    return new ImageAssetModule_ProvidesImageAssetLocalSourceFactory(module, daoProvider);
  }

  public static ImageAssetLocalDataSource providesImageAssetLocalSource(ImageAssetModule instance,
      ImageAssetDao dao) {
    ImageAssetLocalDataSource source = instance.providesImageAssetLocalSource(dao);
    // Every source this method returns has first been passed to v_2.k.
    v_2.k(source);
    return source;
  }
}
