/*
 * Creates a GetCompletedQuestsInteractor around a QuestsRepository taken from its provider. get()
 * asks the provider and calls newInstance, which runs the interactor's constructor, so each get()
 * returns a new interactor. The empty ScopeMetadata records no scope.
 */
package com.obdavex.mva.quests.continuetab.domain.usecase;

import com.obdavex.mva.quests.data.repository.QuestsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCompletedQuestsInteractor_Factory implements Factory<GetCompletedQuestsInteractor> {
  private final Provider<QuestsRepository> questsRepositoryProvider;

  public GetCompletedQuestsInteractor_Factory(Provider<QuestsRepository> questsRepositoryProvider) {
    this.questsRepositoryProvider = questsRepositoryProvider;
  }

  @Override
  public GetCompletedQuestsInteractor get() {
    return newInstance(questsRepositoryProvider.get());
  }

  public static GetCompletedQuestsInteractor_Factory create(
      Provider<QuestsRepository> questsRepositoryProvider) {
    return new GetCompletedQuestsInteractor_Factory(questsRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand, and it adds no null check.
   */
  public static GetCompletedQuestsInteractor newInstance(QuestsRepository questsRepository) {
    return new GetCompletedQuestsInteractor(questsRepository);
  }
}
