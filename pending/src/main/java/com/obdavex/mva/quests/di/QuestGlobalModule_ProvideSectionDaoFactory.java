/*
 * Supplies the Section.IDao binding by calling QuestGlobalModule.provideSectionDao with an
 * AppDatabase taken from its provider. The result is @Nullable and is returned without a check,
 * and nothing is cached between get() calls.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.section.Section;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class QuestGlobalModule_ProvideSectionDaoFactory implements Factory<Section.IDao> {
  private final QuestGlobalModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public QuestGlobalModule_ProvideSectionDaoFactory(QuestGlobalModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public Section.IDao get() {
    // The AppDatabase is fetched from its provider on every call, before the module method runs;
    // if that provider throws, provideSectionDao is never reached.
    return provideSectionDao(module, appDatabaseProvider.get());
  }

  public static QuestGlobalModule_ProvideSectionDaoFactory create(QuestGlobalModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new QuestGlobalModule_ProvideSectionDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static Section.IDao provideSectionDao(QuestGlobalModule instance,
      AppDatabase appDatabase) {
    return instance.provideSectionDao(appDatabase);
  }
}
