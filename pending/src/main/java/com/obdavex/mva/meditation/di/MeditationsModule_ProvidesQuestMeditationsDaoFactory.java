/*
 * Hands Dagger the QuestMeditationsDao that MeditationsModule obtains from the AppDatabase
 * supplied by its provider. get() reads the database provider each time and forwards to the static
 * helper, which calls the module without any null check. Both methods carry @Nullable, so a null
 * DAO is passed on to whatever injects it, and callers must handle that case.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsModule_ProvidesQuestMeditationsDaoFactory implements Factory<QuestMeditationsDao> {
  private final MeditationsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MeditationsModule_ProvidesQuestMeditationsDaoFactory(MeditationsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public QuestMeditationsDao get() {
    return providesQuestMeditationsDao(module, appDatabaseProvider.get());
  }

  public static MeditationsModule_ProvidesQuestMeditationsDaoFactory create(
      MeditationsModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new MeditationsModule_ProvidesQuestMeditationsDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static QuestMeditationsDao providesQuestMeditationsDao(MeditationsModule instance,
      AppDatabase appDatabase) {
    // No checkNotNullFromProvides here, unlike the non-null bindings, because this binding is
    // declared nullable.
    return instance.providesQuestMeditationsDao(appDatabase);
  }
}
