/*
 * Produces the QuestLessonRatingViewModelFactory, the last link in the rating chain, by passing a
 * repository from its provider to LessonRatingModule. The activity receives the result through the
 * component.
 */
package com.obdavex.mva.quests.rating.di;

import com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepository;
import com.obdavex.mva.quests.rating.presentation.viewmodel.QuestLessonRatingViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get pulls a repository and calls the module afresh. Within the component, DoubleCheck wraps
 * this factory, so the view model factory is made once per component.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class LessonRatingModule_ProvideQuestLessonRatingViewModelFactoryFactory implements Factory<QuestLessonRatingViewModelFactory> {
  private final LessonRatingModule module;

  private final Provider<QuestLessonRatingRepository> questLessonRatingRepositoryProvider;

  public LessonRatingModule_ProvideQuestLessonRatingViewModelFactoryFactory(
      LessonRatingModule module,
      Provider<QuestLessonRatingRepository> questLessonRatingRepositoryProvider) {
    this.module = module;
    this.questLessonRatingRepositoryProvider = questLessonRatingRepositoryProvider;
  }

  @Override
  public QuestLessonRatingViewModelFactory get() {
    return provideQuestLessonRatingViewModelFactory(module, questLessonRatingRepositoryProvider.get());
  }

  public static LessonRatingModule_ProvideQuestLessonRatingViewModelFactoryFactory create(
      LessonRatingModule module,
      Provider<QuestLessonRatingRepository> questLessonRatingRepositoryProvider) {
    return new LessonRatingModule_ProvideQuestLessonRatingViewModelFactoryFactory(module, questLessonRatingRepositoryProvider);
  }

  public static QuestLessonRatingViewModelFactory provideQuestLessonRatingViewModelFactory(
      LessonRatingModule instance, QuestLessonRatingRepository questLessonRatingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuestLessonRatingViewModelFactory(questLessonRatingRepository));
  }
}
