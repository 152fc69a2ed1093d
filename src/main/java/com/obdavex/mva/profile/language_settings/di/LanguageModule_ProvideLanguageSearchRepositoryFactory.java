/*
 * Combines a local and a remote language data source into a LanguageSearchRepository through
 * LanguageModule. get() asks both providers for a value and passes them to the static method. That
 * method delegates to the module and rejects a null repository. Nothing is cached, so each get()
 * builds both data sources and the repository anew.
 */
package com.obdavex.mva.profile.language_settings.di;

import com.obdavex.mva.profile.language_settings.data.datasource.local.LanguageSearchLocalDataSource;
import com.obdavex.mva.profile.language_settings.data.datasource.remote.LanguageSearchRemoteDataSource;
import com.obdavex.mva.profile.language_settings.data.repository.LanguageSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageModule_ProvideLanguageSearchRepositoryFactory implements Factory<LanguageSearchRepository> {
  private final LanguageModule module;

  /**
   * The local and remote providers are independent. In DaggerLanguageComponent, one traces back to
   * the database and the other to Retrofit.
   */
  private final Provider<LanguageSearchLocalDataSource> languageSearchLocalDataSourceProvider;

  private final Provider<LanguageSearchRemoteDataSource> languageSearchRemoteDataSourceProvider;

  public LanguageModule_ProvideLanguageSearchRepositoryFactory(LanguageModule module,
      Provider<LanguageSearchLocalDataSource> languageSearchLocalDataSourceProvider,
      Provider<LanguageSearchRemoteDataSource> languageSearchRemoteDataSourceProvider) {
    this.module = module;
    this.languageSearchLocalDataSourceProvider = languageSearchLocalDataSourceProvider;
    this.languageSearchRemoteDataSourceProvider = languageSearchRemoteDataSourceProvider;
  }

  @Override
  public LanguageSearchRepository get() {
    // Java evaluates arguments left to right, so the local data source, with its database access,
    // is built before the remote one. If the local side throws, the remote provider is never
    // called.
    return provideLanguageSearchRepository(module, languageSearchLocalDataSourceProvider.get(), languageSearchRemoteDataSourceProvider.get());
  }

  public static LanguageModule_ProvideLanguageSearchRepositoryFactory create(LanguageModule module,
      Provider<LanguageSearchLocalDataSource> languageSearchLocalDataSourceProvider,
      Provider<LanguageSearchRemoteDataSource> languageSearchRemoteDataSourceProvider) {
    return new LanguageModule_ProvideLanguageSearchRepositoryFactory(module, languageSearchLocalDataSourceProvider, languageSearchRemoteDataSourceProvider);
  }

  public static LanguageSearchRepository provideLanguageSearchRepository(LanguageModule instance,
      LanguageSearchLocalDataSource languageSearchLocalDataSource,
      LanguageSearchRemoteDataSource languageSearchRemoteDataSource) {
    // The arguments reach the module in the order local, then remote. A null repository from the
    // module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageSearchRepository(languageSearchLocalDataSource, languageSearchRemoteDataSource));
  }
}
