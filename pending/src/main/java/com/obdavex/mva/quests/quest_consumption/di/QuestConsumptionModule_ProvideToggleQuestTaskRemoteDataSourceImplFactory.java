/*
 * Supplies a ToggleQuestTaskRemoteDataSource by fetching a QuestAPI and passing it to
 * QuestConsumptionModule.provideToggleQuestTaskRemoteDataSourceImpl. The static method rejects
 * null, and get() repeats the work on each call because the class stores nothing.
 */
package com.obdavex.mva.quests.quest_consumption.di;

import com.obdavex.mva.quests.data.api.QuestAPI;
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
public final class QuestConsumptionModule_ProvideToggleQuestTaskRemoteDataSourceImplFactory implements Factory<ToggleQuestTaskRemoteDataSource> {
  private final QuestConsumptionModule module;

  private final Provider<QuestAPI> questApiProvider;

  public QuestConsumptionModule_ProvideToggleQuestTaskRemoteDataSourceImplFactory(
      QuestConsumptionModule module, Provider<QuestAPI> questApiProvider) {
    this.module = module;
    this.questApiProvider = questApiProvider;
  }

  @Override
  public ToggleQuestTaskRemoteDataSource get() {
    // The QuestAPI provider is asked once per get(), so every resulting data source is built from
    // whatever instance that provider returns at that moment.
    return provideToggleQuestTaskRemoteDataSourceImpl(module, questApiProvider.get());
  }

  public static QuestConsumptionModule_ProvideToggleQuestTaskRemoteDataSourceImplFactory create(
      QuestConsumptionModule module, Provider<QuestAPI> questApiProvider) {
    return new QuestConsumptionModule_ProvideToggleQuestTaskRemoteDataSourceImplFactory(module, questApiProvider);
  }

  public static ToggleQuestTaskRemoteDataSource provideToggleQuestTaskRemoteDataSourceImpl(
      QuestConsumptionModule instance, QuestAPI questApi) {
    // Whatever the module builds is returned under the declared ToggleQuestTaskRemoteDataSource
    // type, and a null becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideToggleQuestTaskRemoteDataSourceImpl(questApi));
  }
}
