/*
 * Builds a GetProfileRepository from a GetProfileRemoteDataSource obtained through its provider,
 * delegating to ViewProfileModule.providesGetProfileRepository. Its output type is the input of
 * both the GetProfileUseCase and GetStreamTokenUseCase factories here, so this one binding can
 * serve both use cases. A null from the module is rejected.
 */
package com.obdavex.mva.profile.view_profile.di;

import com.obdavex.mva.profile.get_profile.data.datasource.remote.GetProfileRemoteDataSource;
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository;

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
    "rawtypes"
})
public final class ViewProfileModule_ProvidesGetProfileRepositoryFactory implements Factory<GetProfileRepository> {
  private final ViewProfileModule module;

  // Stored unresolved; only get() calls it.
  private final Provider<GetProfileRemoteDataSource> getProfileRemoteDataSourceProvider;

  public ViewProfileModule_ProvidesGetProfileRepositoryFactory(ViewProfileModule module,
      Provider<GetProfileRemoteDataSource> getProfileRemoteDataSourceProvider) {
    this.module = module;
    this.getProfileRemoteDataSourceProvider = getProfileRemoteDataSourceProvider;
  }

  @Override
  public GetProfileRepository get() {
    // Every call requests the data source again and calls the module again; nothing is reused by
    // this class.
    return providesGetProfileRepository(module, getProfileRemoteDataSourceProvider.get());
  }

  public static ViewProfileModule_ProvidesGetProfileRepositoryFactory create(
      ViewProfileModule module,
      Provider<GetProfileRemoteDataSource> getProfileRemoteDataSourceProvider) {
    return new ViewProfileModule_ProvidesGetProfileRepositoryFactory(module, getProfileRemoteDataSourceProvider);
  }

  public static GetProfileRepository providesGetProfileRepository(ViewProfileModule instance,
      GetProfileRemoteDataSource getProfileRemoteDataSource) {
    // Throws NullPointerException on a null module result, so neither use case is built with a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesGetProfileRepository(getProfileRemoteDataSource));
  }
}
