/*
 * Supplies GetWelcomeCardQuestsInteractor objects, each built by newInstance from whatever
 * QuestsRepository the provider returns at that moment. create() and the constructor only keep the
 * provider, and get() neither caches nor checks for null.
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
public final class GetWelcomeCardQuestsInteractor_Factory implements Factory<GetWelcomeCardQuestsInteractor> {
  private final Provider<QuestsRepository> questsRepositoryProvider;

  public GetWelcomeCardQuestsInteractor_Factory(
      Provider<QuestsRepository> questsRepositoryProvider) {
    this.questsRepositoryProvider = questsRepositoryProvider;
  }

  @Override
  public GetWelcomeCardQuestsInteractor get() {
    return newInstance(questsRepositoryProvider.get());
  }

  public static GetWelcomeCardQuestsInteractor_Factory create(
      Provider<QuestsRepository> questsRepositoryProvider) {
    return new GetWelcomeCardQuestsInteractor_Factory(questsRepositoryProvider);
  }

  /**
   * Both get() and any direct caller build the interactor through this one constructor call.
   */
  public static GetWelcomeCardQuestsInteractor newInstance(QuestsRepository questsRepository) {
    return new GetWelcomeCardQuestsInteractor(questsRepository);
  }
}
