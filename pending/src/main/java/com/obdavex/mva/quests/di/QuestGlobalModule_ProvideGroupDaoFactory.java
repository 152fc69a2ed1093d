/*
 * Supplies the GroupDao by passing an AppDatabase from its provider to
 * QuestGlobalModule.provideGroupDao. The value is marked Nullable and returned unchecked. The
 * GroupDataSource factory in this package consumes this dao.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.group.GroupDao;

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
public final class QuestGlobalModule_ProvideGroupDaoFactory implements Factory<GroupDao> {
  private final QuestGlobalModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public QuestGlobalModule_ProvideGroupDaoFactory(QuestGlobalModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // Each call fetches the database again and delegates; no dao is cached here, even though the
  // binding records Singleton scope.
  @Override
  @Nullable
  public GroupDao get() {
    return provideGroupDao(module, appDatabaseProvider.get());
  }

  public static QuestGlobalModule_ProvideGroupDaoFactory create(QuestGlobalModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new QuestGlobalModule_ProvideGroupDaoFactory(module, appDatabaseProvider);
  }

  // Static form for when a database is already at hand; it returns whatever the module returns,
  // including null.
  @Nullable
  public static GroupDao provideGroupDao(QuestGlobalModule instance, AppDatabase appDatabase) {
    return instance.provideGroupDao(appDatabase);
  }
}
