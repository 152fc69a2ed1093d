/*
 * Provides a LocationQuestsLocalDataSource. Each get() first asks daoProvider for a
 * LocationQuestsDao, then hands it to the module's providesLocalRepo. The module and provider are
 * fixed at construction and shared by every call, so whether the same DAO is reused depends only
 * on how the provider itself behaves.
 */
package com.obdavex.mva.quests.location.di;

import com.obdavex.mva.database.entities.quest.LocationQuestsDao;
import com.obdavex.mva.quests.location.data.datasource.local.LocationQuestsLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationQuestsModule_ProvidesLocalRepoFactory implements Factory<LocationQuestsLocalDataSource> {
  private final LocationQuestsModule module;

  private final Provider<LocationQuestsDao> daoProvider;

  public LocationQuestsModule_ProvidesLocalRepoFactory(LocationQuestsModule module,
      Provider<LocationQuestsDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public LocationQuestsLocalDataSource get() {
    return providesLocalRepo(module, daoProvider.get());
  }

  public static LocationQuestsModule_ProvidesLocalRepoFactory create(LocationQuestsModule module,
      Provider<LocationQuestsDao> daoProvider) {
    return new LocationQuestsModule_ProvidesLocalRepoFactory(module, daoProvider);
  }

  public static LocationQuestsLocalDataSource providesLocalRepo(LocationQuestsModule instance,
      LocationQuestsDao dao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this path never yields a null data source.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalRepo(dao));
  }
}
