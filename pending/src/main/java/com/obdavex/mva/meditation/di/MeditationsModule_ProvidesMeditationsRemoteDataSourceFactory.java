/*
 * Hands Dagger a MeditationsRemoteDataSource built by MeditationsModule from a NetworkModule and
 * the current MVUserProfile. The constructor or create() stores the module and the two providers.
 * get() then pulls one value from each provider and passes them to the static helper, which calls
 * the module and rejects a null result. Nothing is cached, so every get() builds and returns a
 * fresh data source.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.loginmodule.model.MVUserProfile;
import com.obdavex.mva.meditation.controller.network.NetworkModule;
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records ActivityScope for Dagger only; this class keeps no instance between get() calls.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsModule_ProvidesMeditationsRemoteDataSourceFactory implements Factory<MeditationsRemoteDataSource> {
  private final MeditationsModule module;

  private final Provider<NetworkModule> networkModuleProvider;

  private final Provider<MVUserProfile> userProvider;

  public MeditationsModule_ProvidesMeditationsRemoteDataSourceFactory(MeditationsModule module,
      Provider<NetworkModule> networkModuleProvider, Provider<MVUserProfile> userProvider) {
    this.module = module;
    this.networkModuleProvider = networkModuleProvider;
    this.userProvider = userProvider;
  }

  @Override
  public MeditationsRemoteDataSource get() {
    return providesMeditationsRemoteDataSource(module, networkModuleProvider.get(), userProvider.get());
  }

  public static MeditationsModule_ProvidesMeditationsRemoteDataSourceFactory create(
      MeditationsModule module, Provider<NetworkModule> networkModuleProvider,
      Provider<MVUserProfile> userProvider) {
    return new MeditationsModule_ProvidesMeditationsRemoteDataSourceFactory(module, networkModuleProvider, userProvider);
  }

  public static MeditationsRemoteDataSource providesMeditationsRemoteDataSource(
      MeditationsModule instance, NetworkModule networkModule, MVUserProfile user) {
    // Throws a NullPointerException if the module method returns null, so a null data source never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesMeditationsRemoteDataSource(networkModule, user));
  }
}
