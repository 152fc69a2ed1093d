/*
 * Hands Dagger a SoundsRemoteDataSource that MeditationsModule builds from a NetworkModule and an
 * MVUserProfile, taking the same two inputs as the meditations remote data source factory. Both
 * providers are stored at construction and read on every get(). The static helper calls the module
 * and rejects a null result.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.loginmodule.model.MVUserProfile;
import com.obdavex.mva.meditation.controller.network.NetworkModule;
import com.obdavex.mva.meditation.sounds.data.datasource.remote.SoundsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsModule_ProvidesSoundsRemoteDataSourceFactory implements Factory<SoundsRemoteDataSource> {
  private final MeditationsModule module;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<MVUserProfile> userProvider;

  public MeditationsModule_ProvidesSoundsRemoteDataSourceFactory(MeditationsModule module,
      Provider<NetworkModule> networkModuleProvider, Provider<MVUserProfile> userProvider) {
    this.module = module;
    this.networkModuleProvider = networkModuleProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SoundsRemoteDataSource get() {
    // The user profile is read at each get(), so a data source built later receives whatever
    // profile the provider returns at that time.
    return providesSoundsRemoteDataSource(module, networkModuleProvider.get(), userProvider.get());
  }

  public static MeditationsModule_ProvidesSoundsRemoteDataSourceFactory create(
      MeditationsModule module, Provider<NetworkModule> networkModuleProvider,
      Provider<MVUserProfile> userProvider) {
    return new MeditationsModule_ProvidesSoundsRemoteDataSourceFactory(module, networkModuleProvider, userProvider);
  }

  public static SoundsRemoteDataSource providesSoundsRemoteDataSource(MeditationsModule instance,
      NetworkModule networkModule, MVUserProfile userProfile) {
    // Throws a NullPointerException if the module returns null for this non-null binding.
    return Preconditions.checkNotNullFromProvides(instance.providesSoundsRemoteDataSource(networkModule, userProfile));
  }
}
