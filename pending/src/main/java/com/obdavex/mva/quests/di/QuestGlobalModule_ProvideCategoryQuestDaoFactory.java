/*
 * Supplies the CategoryQuestDao by taking an AppDatabase from its provider and asking
 * QuestGlobalModule.provideCategoryQuestDao for the dao. The result is marked Nullable and
 * returned without a null check.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.quest.CategoryQuestDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * The annotation records the javax.inject.Singleton scope, but this class holds no cached value,
 * so every get() calls the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestGlobalModule_ProvideCategoryQuestDaoFactory implements Factory<CategoryQuestDao> {
  private final QuestGlobalModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public QuestGlobalModule_ProvideCategoryQuestDaoFactory(QuestGlobalModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // Fetches a database from the provider on each call, then delegates; a null dao from the module
  // is passed straight to the caller.
  @Override
  @Nullable
  public CategoryQuestDao get() {
    return provideCategoryQuestDao(module, appDatabaseProvider.get());
  }

  public static QuestGlobalModule_ProvideCategoryQuestDaoFactory create(QuestGlobalModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new QuestGlobalModule_ProvideCategoryQuestDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static CategoryQuestDao provideCategoryQuestDao(QuestGlobalModule instance,
      AppDatabase appDatabase) {
    return instance.provideCategoryQuestDao(appDatabase);
  }
}
