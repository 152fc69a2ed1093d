/*
 * Turns an AppDatabase into a MediaAssetDao through MediaAssetModule.providesDao. On every call,
 * get() asks appDatabaseProvider for the database and hands it, with the held module, to the
 * static providesDao. Factories built by create and direct callers share that method.
 */
package com.obdavex.mva.core.mediaasset.di;

import Ly.a_2;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.assets.video.MediaAssetDao;

import gs.c;

public final class MediaAssetModule_ProvidesDaoFactory implements c {
  private final MediaAssetModule module;

  private final a_2 appDatabaseProvider;

  public MediaAssetModule_ProvidesDaoFactory(MediaAssetModule module,
      a_2 appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MediaAssetDao get() {
    // A provider yielding anything but an AppDatabase makes this cast throw ClassCastException.
    return providesDao(module, (AppDatabase) appDatabaseProvider.get());
  }

  public static MediaAssetModule_ProvidesDaoFactory create(MediaAssetModule module,
      a_2 appDatabaseProvider) {
    return new MediaAssetModule_ProvidesDaoFactory(module, appDatabaseProvider);
  }

  public static MediaAssetDao providesDao(MediaAssetModule instance, AppDatabase appDatabase) {
    return instance.providesDao(appDatabase);
  }
}
