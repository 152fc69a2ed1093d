/*
 * Provides a LocationQuestsRemoteDataSource. Each get() takes a QuestAPI from apiProvider and
 * passes it to the module's providesRemoteRepo. The module and provider are captured once, through
 * create() or the constructor, and reused on every call.
 */
package com.obdavex.mva.quests.location.di;

import com.obdavex.mva.quests.data.api.QuestAPI;
import com.obdavex.mva.quests.location.data.datasource.remote.LocationQuestsRemoteDataSource;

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
public final class LocationQuestsModule_ProvidesRemoteRepoFactory implements Factory<LocationQuestsRemoteDataSource> {
  private final LocationQuestsModule module;

  private final Provider<QuestAPI> apiProvider;

  public LocationQuestsModule_ProvidesRemoteRepoFactory(LocationQuestsModule module,
      Provider<QuestAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LocationQuestsRemoteDataSource get() {
    return providesRemoteRepo(module, apiProvider.get());
  }

  public static LocationQuestsModule_ProvidesRemoteRepoFactory create(LocationQuestsModule module,
      Provider<QuestAPI> apiProvider) {
    return new LocationQuestsModule_ProvidesRemoteRepoFactory(module, apiProvider);
  }

  public static LocationQuestsRemoteDataSource providesRemoteRepo(LocationQuestsModule instance,
      QuestAPI api) {
    // A null return from the module is rejected with a NullPointerException, so injection fails
    // here instead of handing null to anything that depends on the remote source.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteRepo(api));
  }
}
