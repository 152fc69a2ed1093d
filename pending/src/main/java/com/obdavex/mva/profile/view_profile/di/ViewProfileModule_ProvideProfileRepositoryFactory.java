/*
 * Builds a ProfileRepository by taking a ProfileRemoteDataSource from its provider on each
 * request, handing it to ViewProfileModule.provideProfileRepository, and rejecting a null result.
 * The static create and provideProfileRepository methods let a component either keep a factory
 * object or call the module directly with a data source it already holds.
 */
package com.obdavex.mva.profile.view_profile.di;

import com.obdavex.mva.profile.view_profile.data.datasource.remote.ProfileRemoteDataSource;
import com.obdavex.mva.profile.view_profile.data.repository.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records ActivityScope as the scope of this binding; the class itself holds no built instance, so
 * it caches nothing.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewProfileModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ViewProfileModule module;

  private final Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider;

  public ViewProfileModule_ProvideProfileRepositoryFactory(ViewProfileModule module,
      Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider) {
    this.module = module;
    this.profileRemoteDataSourceProvider = profileRemoteDataSourceProvider;
  }

  @Override
  public ProfileRepository get() {
    // Each call asks the provider again and calls the module again, so whether the same repository
    // comes back depends on the provider.
    return provideProfileRepository(module, profileRemoteDataSourceProvider.get());
  }

  public static ViewProfileModule_ProvideProfileRepositoryFactory create(ViewProfileModule module,
      Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider) {
    return new ViewProfileModule_ProvideProfileRepositoryFactory(module, profileRemoteDataSourceProvider);
  }

  public static ProfileRepository provideProfileRepository(ViewProfileModule instance,
      ProfileRemoteDataSource profileRemoteDataSource) {
    // Throws NullPointerException if the module method returns null, so no caller receives a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(profileRemoteDataSource));
  }
}
