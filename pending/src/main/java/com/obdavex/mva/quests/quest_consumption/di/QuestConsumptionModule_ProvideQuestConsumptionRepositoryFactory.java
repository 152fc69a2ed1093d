/*
 * Assembles a QuestConsumptionRepository from four collaborators: the consumption remote data
 * source, the general quests remote data source, the task-toggle remote data source and the
 * consumption local data source. Each is held as a Provider, so nothing is resolved until get()
 * runs. get() then resolves all four and forwards them with the module to the static provide
 * method. That method calls QuestConsumptionModule.provideQuestConsumptionRepository and rejects
 * null. The class caches nothing, so each get() asks every provider again and builds a fresh
 * repository.
 */
package com.obdavex.mva.quests.quest_consumption.di;

import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource;
import com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.local.QuestConsumptionLocalDataSource;
import com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.remote.QuestConsumptionRemoteDataSource;
import com.obdavex.mva.quests.quest_consumption.consumption.data.repository.QuestConsumptionRepository;
import com.obdavex.mva.quests.quest_consumption.tasks.data.datasource.remote.ToggleQuestTaskRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestConsumptionModule_ProvideQuestConsumptionRepositoryFactory implements Factory<QuestConsumptionRepository> {
  // Receiver of the provide call; a null module surfaces as a NullPointerException only when get()
  // or the static method runs, not at construction.
  private final QuestConsumptionModule module;

  private final Provider<QuestConsumptionRemoteDataSource> questConsumptionRemoteDataSourceProvider;

  private final Provider<QuestsRemoteDataSource> questsRemoteDataSourceProvider;

  private final Provider<ToggleQuestTaskRemoteDataSource> toggleQuestTaskRemoteDataSourceProvider;

  private final Provider<QuestConsumptionLocalDataSource> questConsumptionLocalDataSourceProvider;

  // Only stores references; no provider is called here, so a failing dependency shows up at the
  // first get() rather than when the factory is built.
  public QuestConsumptionModule_ProvideQuestConsumptionRepositoryFactory(
      QuestConsumptionModule module,
      Provider<QuestConsumptionRemoteDataSource> questConsumptionRemoteDataSourceProvider,
      Provider<QuestsRemoteDataSource> questsRemoteDataSourceProvider,
      Provider<ToggleQuestTaskRemoteDataSource> toggleQuestTaskRemoteDataSourceProvider,
      Provider<QuestConsumptionLocalDataSource> questConsumptionLocalDataSourceProvider) {
    this.module = module;
    this.questConsumptionRemoteDataSourceProvider = questConsumptionRemoteDataSourceProvider;
    this.questsRemoteDataSourceProvider = questsRemoteDataSourceProvider;
    this.toggleQuestTaskRemoteDataSourceProvider = toggleQuestTaskRemoteDataSourceProvider;
    this.questConsumptionLocalDataSourceProvider = questConsumptionLocalDataSourceProvider;
  }

  @Override
  public QuestConsumptionRepository get() {
    // Providers are resolved in argument order: consumption remote, quests remote, toggle-task
    // remote, then consumption local. If one throws, the later ones are never called and no
    // repository is built.
    return provideQuestConsumptionRepository(module, questConsumptionRemoteDataSourceProvider.get(), questsRemoteDataSourceProvider.get(), toggleQuestTaskRemoteDataSourceProvider.get(), questConsumptionLocalDataSourceProvider.get());
  }

  // Same effect as the constructor, offered as a static method for wiring code; it performs no
  // checks of its own.
  public static QuestConsumptionModule_ProvideQuestConsumptionRepositoryFactory create(
      QuestConsumptionModule module,
      Provider<QuestConsumptionRemoteDataSource> questConsumptionRemoteDataSourceProvider,
      Provider<QuestsRemoteDataSource> questsRemoteDataSourceProvider,
      Provider<ToggleQuestTaskRemoteDataSource> toggleQuestTaskRemoteDataSourceProvider,
      Provider<QuestConsumptionLocalDataSource> questConsumptionLocalDataSourceProvider) {
    return new QuestConsumptionModule_ProvideQuestConsumptionRepositoryFactory(module, questConsumptionRemoteDataSourceProvider, questsRemoteDataSourceProvider, toggleQuestTaskRemoteDataSourceProvider, questConsumptionLocalDataSourceProvider);
  }

  public static QuestConsumptionRepository provideQuestConsumptionRepository(
      QuestConsumptionModule instance,
      QuestConsumptionRemoteDataSource questConsumptionRemoteDataSource,
      QuestsRemoteDataSource questsRemoteDataSource,
      ToggleQuestTaskRemoteDataSource toggleQuestTaskRemoteDataSource,
      QuestConsumptionLocalDataSource questConsumptionLocalDataSource) {
    // The static form lets code that already holds the four dependencies call the module without
    // providers, while still enforcing a non-null result.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestConsumptionRepository(questConsumptionRemoteDataSource, questsRemoteDataSource, toggleQuestTaskRemoteDataSource, questConsumptionLocalDataSource));
  }
}
