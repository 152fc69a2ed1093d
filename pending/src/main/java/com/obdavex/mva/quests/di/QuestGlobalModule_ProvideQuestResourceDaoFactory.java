/*
 * Supplies the QuestResourceDao binding by taking an AppDatabase from its provider and handing it
 * to QuestGlobalModule.provideQuestResourceDao through the static helper. Only the module and the
 * provider are stored, so every get() repeats the lookup and the module call, and the Singleton
 * scope appears here only as metadata.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.dao.QuestResourceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class QuestGlobalModule_ProvideQuestResourceDaoFactory implements Factory<QuestResourceDao> {
  private final QuestGlobalModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public QuestGlobalModule_ProvideQuestResourceDaoFactory(QuestGlobalModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public QuestResourceDao get() {
    return provideQuestResourceDao(module, appDatabaseProvider.get());
  }

  public static QuestGlobalModule_ProvideQuestResourceDaoFactory create(QuestGlobalModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new QuestGlobalModule_ProvideQuestResourceDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static QuestResourceDao provideQuestResourceDao(QuestGlobalModule instance,
      AppDatabase appDatabase) {
    // No null check happens here, unlike the Preconditions-wrapped factories in this package, so a
    // null DAO from the module reaches the injection site as is.
    return instance.provideQuestResourceDao(appDatabase);
  }
}
