/*
 * Supplies the EnrolledQuestViewModelFactory for the activity scope by taking a QuestsRepository
 * from its provider and passing it to QuestModule.provideEnrolledQuestViewModelFactory. The scope
 * is recorded only as metadata. Each get() fetches the repository again and makes a fresh call to
 * the module.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.quests.enrolled.EnrolledQuestViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class QuestModule_ProvideEnrolledQuestViewModelFactoryFactory implements Factory<EnrolledQuestViewModelFactory> {
  private final QuestModule module;

  private final Provider<QuestsRepository> questRepositoryProvider;

  public QuestModule_ProvideEnrolledQuestViewModelFactoryFactory(QuestModule module,
      Provider<QuestsRepository> questRepositoryProvider) {
    this.module = module;
    this.questRepositoryProvider = questRepositoryProvider;
  }

  @Override
  public EnrolledQuestViewModelFactory get() {
    return provideEnrolledQuestViewModelFactory(module, questRepositoryProvider.get());
  }

  public static QuestModule_ProvideEnrolledQuestViewModelFactoryFactory create(
      QuestModule module, Provider<QuestsRepository> questRepositoryProvider) {
    return new QuestModule_ProvideEnrolledQuestViewModelFactoryFactory(module, questRepositoryProvider);
  }

  public static EnrolledQuestViewModelFactory provideEnrolledQuestViewModelFactory(
      QuestModule instance, QuestsRepository questsRepository) {
    // A null from the module is turned into a NullPointerException here, so a missing view-model
    // factory fails at injection time instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideEnrolledQuestViewModelFactory(questsRepository));
  }
}
