/*
 * Supplies MyEventsLocalDataSource for Dagger by passing a MyEventsDao from its provider to
 * MyEventsModule.providesMyEventsLocalDataSource. The ActivityScope annotation is metadata only.
 * get builds through the module on each call and keeps nothing.
 */
package com.obdavex.connections.features.events.my.di;

import com.obdavex.connections.features.events.my.data.datasource.MyEventsLocalDataSource;
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyEventsModule_ProvidesMyEventsLocalDataSourceFactory implements Factory<MyEventsLocalDataSource> {
  private final MyEventsModule module;

  /**
   * Read once per get call; besides the module itself, its DAO is the only input the module method
   * receives.
   */
  private final Provider<MyEventsDao> myEventsEventsDaoProvider;

  public MyEventsModule_ProvidesMyEventsLocalDataSourceFactory(MyEventsModule module,
      Provider<MyEventsDao> myEventsEventsDaoProvider) {
    this.module = module;
    this.myEventsEventsDaoProvider = myEventsEventsDaoProvider;
  }

  @Override
  public MyEventsLocalDataSource get() {
    return providesMyEventsLocalDataSource(module, myEventsEventsDaoProvider.get());
  }

  public static MyEventsModule_ProvidesMyEventsLocalDataSourceFactory create(MyEventsModule module,
      Provider<MyEventsDao> myEventsEventsDaoProvider) {
    return new MyEventsModule_ProvidesMyEventsLocalDataSourceFactory(module, myEventsEventsDaoProvider);
  }

  /**
   * Static form usable without a factory instance. checkNotNullFromProvides throws if the module
   * returns null, so callers never receive null.
   */
  public static MyEventsLocalDataSource providesMyEventsLocalDataSource(MyEventsModule instance,
      MyEventsDao myEventsEventsDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyEventsLocalDataSource(myEventsEventsDao));
  }
}
