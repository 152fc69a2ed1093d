/*
 * Builds a QuestConsumptionLocalDataSource from three inputs: a QuestsLocalDataSource, a
 * PageDataSource and a GroupDataSource, each held as a Provider. The constructor or create only
 * stores the module and the providers. get() then resolves them and hands them to the static
 * provide method, which calls QuestConsumptionModule.provideQuestConsumptionLocalDataSource and
 * rejects a null result. The class stores no result, so every get() builds anew, and the
 * ActivityScope string is only recorded as metadata.
 */
package com.obdavex.mva.quests.quest_consumption.di;

import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource;
import com.obdavex.mva.quests.groups.GroupDataSource;
import com.obdavex.mva.quests.pages.PageDataSource;
import com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.local.QuestConsumptionLocalDataSource;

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
public final class QuestConsumptionModule_ProvideQuestConsumptionLocalDataSourceFactory implements Factory<QuestConsumptionLocalDataSource> {
  // The module whose provide method is invoked; if it is null, every get() fails with a
  // NullPointerException at the instance call.
  private final QuestConsumptionModule module;

  private final Provider<QuestsLocalDataSource> questsLocalDataSourceProvider;

  private final Provider<PageDataSource> pageDataSourceProvider;

  private final Provider<GroupDataSource> groupDataSourceProvider;

  public QuestConsumptionModule_ProvideQuestConsumptionLocalDataSourceFactory(
      QuestConsumptionModule module, Provider<QuestsLocalDataSource> questsLocalDataSourceProvider,
      Provider<PageDataSource> pageDataSourceProvider,
      Provider<GroupDataSource> groupDataSourceProvider) {
    this.module = module;
    this.questsLocalDataSourceProvider = questsLocalDataSourceProvider;
    this.pageDataSourceProvider = pageDataSourceProvider;
    this.groupDataSourceProvider = groupDataSourceProvider;
  }

  @Override
  public QuestConsumptionLocalDataSource get() {
    // Java evaluates arguments left to right, so the quests, page and group providers are asked
    // once each, in that order, on every get().
    return provideQuestConsumptionLocalDataSource(module, questsLocalDataSourceProvider.get(), pageDataSourceProvider.get(), groupDataSourceProvider.get());
  }

  public static QuestConsumptionModule_ProvideQuestConsumptionLocalDataSourceFactory create(
      QuestConsumptionModule module, Provider<QuestsLocalDataSource> questsLocalDataSourceProvider,
      Provider<PageDataSource> pageDataSourceProvider,
      Provider<GroupDataSource> groupDataSourceProvider) {
    return new QuestConsumptionModule_ProvideQuestConsumptionLocalDataSourceFactory(module, questsLocalDataSourceProvider, pageDataSourceProvider, groupDataSourceProvider);
  }

  public static QuestConsumptionLocalDataSource provideQuestConsumptionLocalDataSource(
      QuestConsumptionModule instance, QuestsLocalDataSource questsLocalDataSource,
      PageDataSource pageDataSource, GroupDataSource groupDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestConsumptionLocalDataSource(questsLocalDataSource, pageDataSource, groupDataSource));
  }
}
