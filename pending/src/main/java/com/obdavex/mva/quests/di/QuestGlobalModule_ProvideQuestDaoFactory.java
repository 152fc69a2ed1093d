/*
 * Supplies the Quest.IDao binding by taking an AppDatabase from its provider and passing it to
 * QuestGlobalModule.provideQuestDao. Each get() resolves the database provider again and calls the
 * module again. This class holds no DAO of its own, so any singleton reuse has to come from
 * whatever wraps this factory. A null from the module is passed on unchecked, which matches the
 * @Nullable mark.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.quest.Quest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class QuestGlobalModule_ProvideQuestDaoFactory implements Factory<Quest.IDao> {
  private final QuestGlobalModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public QuestGlobalModule_ProvideQuestDaoFactory(QuestGlobalModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public Quest.IDao get() {
    return provideQuestDao(module, appDatabaseProvider.get());
  }

  public static QuestGlobalModule_ProvideQuestDaoFactory create(QuestGlobalModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new QuestGlobalModule_ProvideQuestDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static Quest.IDao provideQuestDao(QuestGlobalModule instance,
      AppDatabase appDatabase) {
    return instance.provideQuestDao(appDatabase);
  }
}
