/*
 * Turns an AppDatabase into an ImageAssetDao through ImageAssetModule.providesDao. On every call,
 * get() asks appDatabaseProvider for the database. It then passes the database and the held module
 * to the static providesDao, which callers can also use directly alongside create.
 */
package com.obdavex.mva.core.imageasset.di;

import Ly.a_2;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.assets.ImageAssetDao;

import gs.c;

public final class ImageAssetModule_ProvidesDaoFactory implements c {
  private final ImageAssetModule module;

  private final a_2 appDatabaseProvider;

  public ImageAssetModule_ProvidesDaoFactory(ImageAssetModule module,
      a_2 appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ImageAssetDao get() {
    // The cast assumes the provider yields an AppDatabase; any other type throws
    // ClassCastException here.
    return providesDao(module, (AppDatabase) appDatabaseProvider.get());
  }

  public static ImageAssetModule_ProvidesDaoFactory create(ImageAssetModule module,
      a_2 appDatabaseProvider) {
    return new ImageAssetModule_ProvidesDaoFactory(module, appDatabaseProvider);
  }

  public static ImageAssetDao providesDao(ImageAssetModule instance, AppDatabase appDatabase) {
    return instance.providesDao(appDatabase);
  }
}
