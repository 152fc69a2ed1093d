/*
 * Produces a LanguageSearchRemoteDataSource from a LanguageAPI through LanguageModule. get()
 * requests an API from the stored provider on each call and routes it through the static method.
 * That method enforces a non-null result.
 */
package com.obdavex.mva.profile.language_settings.di;

import com.obdavex.mva.profile.language_settings.data.api.LanguageAPI;
import com.obdavex.mva.profile.language_settings.data.datasource.remote.LanguageSearchRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageModule_ProvideLanguageSearchRemoteDataSourceFactory implements Factory<LanguageSearchRemoteDataSource> {
  private final LanguageModule module;

  /**
   * In DaggerLanguageComponent this is the API factory, so each get() here also rebuilds the API
   * from Retrofit.
   */
  private final Provider<LanguageAPI> laguageAPIProvider;

  public LanguageModule_ProvideLanguageSearchRemoteDataSourceFactory(LanguageModule module,
      Provider<LanguageAPI> laguageAPIProvider) {
    this.module = module;
    this.laguageAPIProvider = laguageAPIProvider;
  }

  @Override
  public LanguageSearchRemoteDataSource get() {
    return provideLanguageSearchRemoteDataSource(module, laguageAPIProvider.get());
  }

  public static LanguageModule_ProvideLanguageSearchRemoteDataSourceFactory create(
      LanguageModule module, Provider<LanguageAPI> laguageAPIProvider) {
    return new LanguageModule_ProvideLanguageSearchRemoteDataSourceFactory(module, laguageAPIProvider);
  }

  public static LanguageSearchRemoteDataSource provideLanguageSearchRemoteDataSource(
      LanguageModule instance, LanguageAPI laguageAPI) {
    // Throws NullPointerException when the module method returns null. The API argument is already
    // non-null if it came through the API factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageSearchRemoteDataSource(laguageAPI));
  }
}
