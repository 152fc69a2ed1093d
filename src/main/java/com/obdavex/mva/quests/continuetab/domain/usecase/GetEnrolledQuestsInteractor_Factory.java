/*
 * Builds GetEnrolledQuestsInteractor instances: get() takes the current QuestsRepository from the
 * provider and passes it to newInstance, which calls the interactor's constructor. No instance is
 * cached here, so two get() calls give two distinct interactors, which share one repository only
 * if the provider returns the same one.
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
public final class GetEnrolledQuestsInteractor_Factory implements Factory<GetEnrolledQuestsInteractor> {
  private final Provider<QuestsRepository> questsRepositoryProvider;

  public GetEnrolledQuestsInteractor_Factory(Provider<QuestsRepository> questsRepositoryProvider) {
    this.questsRepositoryProvider = questsRepositoryProvider;
  }

  @Override
  public GetEnrolledQuestsInteractor get() {
    // The repository is fetched when get() is called, not when the factory is constructed.
    return newInstance(questsRepositoryProvider.get());
  }

  public static GetEnrolledQuestsInteractor_Factory create(
      Provider<QuestsRepository> questsRepositoryProvider) {
    return new GetEnrolledQuestsInteractor_Factory(questsRepositoryProvider);
  }

  public static GetEnrolledQuestsInteractor newInstance(QuestsRepository questsRepository) {
    return new GetEnrolledQuestsInteractor(questsRepository);
  }
}
