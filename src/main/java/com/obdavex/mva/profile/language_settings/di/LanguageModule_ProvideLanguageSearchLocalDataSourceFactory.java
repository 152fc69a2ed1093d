/*
 * Wraps a LanguageDao in a LanguageSearchLocalDataSource through LanguageModule. get() fetches a
 * DAO from its provider each time and passes it to the static method. That method requires a
 * non-null data source back from the module.
 */
package com.obdavex.mva.profile.language_settings.di;

import com.obdavex.mva.database.entities.profile.language.LanguageDao;
import com.obdavex.mva.profile.language_settings.data.datasource.local.LanguageSearchLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageModule_ProvideLanguageSearchLocalDataSourceFactory implements Factory<LanguageSearchLocalDataSource> {
  private final LanguageModule module;

  private final Provider<LanguageDao> languageDaoProvider;

  public LanguageModule_ProvideLanguageSearchLocalDataSourceFactory(LanguageModule module,
      Provider<LanguageDao> languageDaoProvider) {
    this.module = module;
    this.languageDaoProvider = languageDaoProvider;
  }

  @Override
  public LanguageSearchLocalDataSource get() {
    // A new DAO request, and so a new data source, on every call, since this factory keeps no
    // instance.
    return provideLanguageSearchLocalDataSource(module, languageDaoProvider.get());
  }

  public static LanguageModule_ProvideLanguageSearchLocalDataSourceFactory create(
      LanguageModule module, Provider<LanguageDao> languageDaoProvider) {
    return new LanguageModule_ProvideLanguageSearchLocalDataSourceFactory(module, languageDaoProvider);
  }

  public static LanguageSearchLocalDataSource provideLanguageSearchLocalDataSource(
      LanguageModule instance, LanguageDao languageDao) {
    // Throws NullPointerException if the module returns null. The DAO argument itself may be null,
    // because its own factory allows that.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageSearchLocalDataSource(languageDao));
  }
}
