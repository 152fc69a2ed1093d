/*
 * Supplies an OnRampLocalDataSource built by OnRampModule.providesLocalDataSource from the DAO
 * provider's current value. The DAO itself may be null, since its factory allows that. The data
 * source the module returns is checked, though, and a null one raises a NullPointerException.
 */
package com.obdavex.mva.onramp.di;

import com.obdavex.mva.database.entities.onramp.OnRampDao;
import com.obdavex.mva.onramp.data.datasource.OnRampLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnRampModule_ProvidesLocalDataSourceFactory implements Factory<OnRampLocalDataSource> {
  private final OnRampModule module;

  private final Provider<OnRampDao> daoProvider;

  public OnRampModule_ProvidesLocalDataSourceFactory(OnRampModule module,
      Provider<OnRampDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public OnRampLocalDataSource get() {
    // Each get() asks the DAO provider again and builds a new data source; any reuse depends on
    // how this factory is wrapped by its caller.
    return providesLocalDataSource(module, daoProvider.get());
  }

  public static OnRampModule_ProvidesLocalDataSourceFactory create(OnRampModule module,
      Provider<OnRampDao> daoProvider) {
    return new OnRampModule_ProvidesLocalDataSourceFactory(module, daoProvider);
  }

  public static OnRampLocalDataSource providesLocalDataSource(OnRampModule instance,
      OnRampDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalDataSource(dao));
  }
}
