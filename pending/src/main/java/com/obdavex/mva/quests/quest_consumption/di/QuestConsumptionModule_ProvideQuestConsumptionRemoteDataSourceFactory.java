/*
 * Supplies a QuestConsumptionRemoteDataSource by fetching a QuestAPI from its provider and passing
 * it to QuestConsumptionModule.provideQuestConsumptionRemoteDataSource. get() repeats this on
 * every call because the class stores no result, and a null result is rejected.
 */
package com.obdavex.mva.quests.quest_consumption.di;

import com.obdavex.mva.quests.data.api.QuestAPI;
import com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.remote.QuestConsumptionRemoteDataSource;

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
public final class QuestConsumptionModule_ProvideQuestConsumptionRemoteDataSourceFactory implements Factory<QuestConsumptionRemoteDataSource> {
  private final QuestConsumptionModule module;

  private final Provider<QuestAPI> questAPIProvider;

  public QuestConsumptionModule_ProvideQuestConsumptionRemoteDataSourceFactory(
      QuestConsumptionModule module, Provider<QuestAPI> questAPIProvider) {
    this.module = module;
    this.questAPIProvider = questAPIProvider;
  }

  @Override
  public QuestConsumptionRemoteDataSource get() {
    // The QuestAPI provider is consulted on each get(); whether it returns the same instance every
    // time depends on how that provider is bound.
    return provideQuestConsumptionRemoteDataSource(module, questAPIProvider.get());
  }

  public static QuestConsumptionModule_ProvideQuestConsumptionRemoteDataSourceFactory create(
      QuestConsumptionModule module, Provider<QuestAPI> questAPIProvider) {
    return new QuestConsumptionModule_ProvideQuestConsumptionRemoteDataSourceFactory(module, questAPIProvider);
  }

  public static QuestConsumptionRemoteDataSource provideQuestConsumptionRemoteDataSource(
      QuestConsumptionModule instance, QuestAPI questAPI) {
    // A null from the module method becomes a NullPointerException here rather than spreading into
    // the dependency graph.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestConsumptionRemoteDataSource(questAPI));
  }
}
