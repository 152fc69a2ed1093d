/*
 * Produces a QuestDetailsViewModelFactory by taking a QuestDetailsDomainModel from its provider
 * and passing it to QuestDetailsModule.provideTOCViewModelFactory. Each get() fetches a value from
 * the provider and calls the module again, with no caching here. The static helper turns a null
 * module result into an exception.
 */
package com.obdavex.mva.quests.details.di;

import com.obdavex.mva.quests.details.domain.QuestDetailsDomainModel;
import com.obdavex.mva.quests.details.presentation.viewmodel.QuestDetailsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class QuestDetailsModule_ProvideTOCViewModelFactoryFactory implements Factory<QuestDetailsViewModelFactory> {
  private final QuestDetailsModule module;

  private final Provider<QuestDetailsDomainModel> questDetailsDomainModelProvider;

  public QuestDetailsModule_ProvideTOCViewModelFactoryFactory(QuestDetailsModule module,
      Provider<QuestDetailsDomainModel> questDetailsDomainModelProvider) {
    this.module = module;
    this.questDetailsDomainModelProvider = questDetailsDomainModelProvider;
  }

  @Override
  public QuestDetailsViewModelFactory get() {
    // The domain-model provider is consulted on every call, so it decides whether each view-model
    // factory sees one shared domain model or a new one.
    return provideTOCViewModelFactory(module, questDetailsDomainModelProvider.get());
  }

  public static QuestDetailsModule_ProvideTOCViewModelFactoryFactory create(
      QuestDetailsModule module,
      Provider<QuestDetailsDomainModel> questDetailsDomainModelProvider) {
    return new QuestDetailsModule_ProvideTOCViewModelFactoryFactory(module, questDetailsDomainModelProvider);
  }

  public static QuestDetailsViewModelFactory provideTOCViewModelFactory(QuestDetailsModule instance,
      QuestDetailsDomainModel DetailsDomainModel) {
    // A null returned by the module is rejected here.
    return Preconditions.checkNotNullFromProvides(instance.provideTOCViewModelFactory(DetailsDomainModel));
  }
}
