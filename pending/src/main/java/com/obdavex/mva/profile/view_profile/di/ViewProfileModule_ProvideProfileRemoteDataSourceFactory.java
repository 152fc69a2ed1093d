/*
 * Supplies a ProfileRemoteDataSource by giving a ProfileAPI to
 * ViewProfileModule.provideProfileRemoteDataSource. In DaggerProfileComponent both this factory
 * and its API provider are wrapped in DoubleCheck; the resulting data source then feeds the cached
 * ProfileRepository and, through it, the add-device and remove-device use cases.
 */
package com.obdavex.mva.profile.view_profile.di;

import com.obdavex.mva.profile.view_profile.data.api.ProfileAPI;
import com.obdavex.mva.profile.view_profile.data.datasource.remote.ProfileRemoteDataSource;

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
public final class ViewProfileModule_ProvideProfileRemoteDataSourceFactory implements Factory<ProfileRemoteDataSource> {
  private final ViewProfileModule module;

  private final Provider<ProfileAPI> profileAPIProvider;

  public ViewProfileModule_ProvideProfileRemoteDataSourceFactory(ViewProfileModule module,
      Provider<ProfileAPI> profileAPIProvider) {
    this.module = module;
    this.profileAPIProvider = profileAPIProvider;
  }

  @Override
  public ProfileRemoteDataSource get() {
    // The API is fetched only when a data source is requested, so creating this factory triggers
    // no API creation.
    return provideProfileRemoteDataSource(module, profileAPIProvider.get());
  }

  public static ViewProfileModule_ProvideProfileRemoteDataSourceFactory create(
      ViewProfileModule module, Provider<ProfileAPI> profileAPIProvider) {
    return new ViewProfileModule_ProvideProfileRemoteDataSourceFactory(module, profileAPIProvider);
  }

  public static ProfileRemoteDataSource provideProfileRemoteDataSource(ViewProfileModule instance,
      ProfileAPI profileAPI) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRemoteDataSource(profileAPI));
  }
}
