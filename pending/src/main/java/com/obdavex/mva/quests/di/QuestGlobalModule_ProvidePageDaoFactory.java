/*
 * Supplies the Page.IDao by passing an AppDatabase from its provider to
 * QuestGlobalModule.providePageDao. The value is marked Nullable and returned without a check. The
 * page data source factory in this package takes this dao as input.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.page.Page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestGlobalModule_ProvidePageDaoFactory implements Factory<Page.IDao> {
  private final QuestGlobalModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public QuestGlobalModule_ProvidePageDaoFactory(QuestGlobalModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // Fetches the database and calls the module method anew on each call.
  @Override
  @Nullable
  public Page.IDao get() {
    return providePageDao(module, appDatabaseProvider.get());
  }

  public static QuestGlobalModule_ProvidePageDaoFactory create(QuestGlobalModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new QuestGlobalModule_ProvidePageDaoFactory(module, appDatabaseProvider);
  }

  // Returns the module's result unchanged, so a null dao reaches the caller.
  @Nullable
  public static Page.IDao providePageDao(QuestGlobalModule instance, AppDatabase appDatabase) {
    return instance.providePageDao(appDatabase);
  }
}
