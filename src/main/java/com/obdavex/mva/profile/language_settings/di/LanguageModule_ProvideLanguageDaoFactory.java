/*
 * Gets a LanguageDao from an AppDatabase through LanguageModule.provideLanguageDao. This is the
 * one link in the language chain that skips a null check. get() and provideLanguageDao are both
 * marked nullable, and the module's result passes through unchanged.
 */
package com.obdavex.mva.profile.language_settings.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.profile.language.LanguageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageModule_ProvideLanguageDaoFactory implements Factory<LanguageDao> {
  private final LanguageModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public LanguageModule_ProvideLanguageDaoFactory(LanguageModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public LanguageDao get() {
    // A new database lookup and DAO call happen on every get(). A null database or DAO flows on to
    // the local data source factory, whose own check may then fail.
    return provideLanguageDao(module, appDatabaseProvider.get());
  }

  public static LanguageModule_ProvideLanguageDaoFactory create(LanguageModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new LanguageModule_ProvideLanguageDaoFactory(module, appDatabaseProvider);
  }

  /**
   * No Preconditions call here, unlike the sibling factories, so null is a permitted result.
   */
  @Nullable
  public static LanguageDao provideLanguageDao(LanguageModule instance, AppDatabase appDatabase) {
    return instance.provideLanguageDao(appDatabase);
  }
}
