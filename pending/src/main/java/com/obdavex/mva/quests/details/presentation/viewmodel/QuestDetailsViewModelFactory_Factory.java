/*
 * Builds QuestDetailsViewModelFactory objects from a QuestDetailsDomainModel supplied by a
 * provider. get asks the provider for a domain model and passes it to newInstance, which calls the
 * constructor.
 */
package com.obdavex.mva.quests.details.presentation.viewmodel;

import com.obdavex.mva.quests.details.domain.QuestDetailsDomainModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata records that the binding carries no scope, and nothing here caches, so
 * each get() returns a new factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestDetailsViewModelFactory_Factory implements Factory<QuestDetailsViewModelFactory> {
  private final Provider<QuestDetailsDomainModel> detailsDomainModelProvider;

  public QuestDetailsViewModelFactory_Factory(
      Provider<QuestDetailsDomainModel> detailsDomainModelProvider) {
    this.detailsDomainModelProvider = detailsDomainModelProvider;
  }

  @Override
  public QuestDetailsViewModelFactory get() {
    return newInstance(detailsDomainModelProvider.get());
  }

  public static QuestDetailsViewModelFactory_Factory create(
      Provider<QuestDetailsDomainModel> detailsDomainModelProvider) {
    return new QuestDetailsViewModelFactory_Factory(detailsDomainModelProvider);
  }

  // Builds one factory from a domain model that is already at hand, bypassing the provider.
  public static QuestDetailsViewModelFactory newInstance(
      QuestDetailsDomainModel detailsDomainModel) {
    return new QuestDetailsViewModelFactory(detailsDomainModel);
  }
}
