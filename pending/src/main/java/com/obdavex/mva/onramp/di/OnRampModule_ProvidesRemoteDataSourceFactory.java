/*
 * Supplies an OnRampRemoteDataSource by passing the OnRampAPI from its provider to
 * OnRampModule.providesRemoteDataSource. The API provider is read lazily, only when get() runs. A
 * null result from the module fails with a NullPointerException.
 */
package com.obdavex.mva.onramp.di;

import com.obdavex.mva.onramp.data.api.OnRampAPI;
import com.obdavex.mva.onramp.data.datasource.OnRampRemoteDataSource;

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
public final class OnRampModule_ProvidesRemoteDataSourceFactory implements Factory<OnRampRemoteDataSource> {
  private final OnRampModule module;

  private final Provider<OnRampAPI> apiProvider;

  public OnRampModule_ProvidesRemoteDataSourceFactory(OnRampModule module,
      Provider<OnRampAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OnRampRemoteDataSource get() {
    // Two get() calls yield two API lookups and two module calls unless the caller wraps this
    // factory in a memoizing provider.
    return providesRemoteDataSource(module, apiProvider.get());
  }

  public static OnRampModule_ProvidesRemoteDataSourceFactory create(OnRampModule module,
      Provider<OnRampAPI> apiProvider) {
    return new OnRampModule_ProvidesRemoteDataSourceFactory(module, apiProvider);
  }

  public static OnRampRemoteDataSource providesRemoteDataSource(OnRampModule instance,
      OnRampAPI api) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteDataSource(api));
  }
}
