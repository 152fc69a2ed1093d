/*
 * Builds the quest lesson rating view-model factory through its constructor. get() takes a
 * repository from its provider and passes it to newInstance. No module is involved, and
 * ScopeMetadata names no scope.
 */
package com.obdavex.mva.quests.rating.presentation.viewmodel;

import com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestLessonRatingViewModelFactory_Factory implements Factory<QuestLessonRatingViewModelFactory> {
  private final Provider<QuestLessonRatingRepository> questLessonRatingRepositoryProvider;

  public QuestLessonRatingViewModelFactory_Factory(
      Provider<QuestLessonRatingRepository> questLessonRatingRepositoryProvider) {
    this.questLessonRatingRepositoryProvider = questLessonRatingRepositoryProvider;
  }

  @Override
  public QuestLessonRatingViewModelFactory get() {
    // A new view-model factory is constructed on every get(), and this class does not reuse
    // instances.
    return newInstance(questLessonRatingRepositoryProvider.get());
  }

  public static QuestLessonRatingViewModelFactory_Factory create(
      Provider<QuestLessonRatingRepository> questLessonRatingRepositoryProvider) {
    return new QuestLessonRatingViewModelFactory_Factory(questLessonRatingRepositoryProvider);
  }

  public static QuestLessonRatingViewModelFactory newInstance(
      QuestLessonRatingRepository questLessonRatingRepository) {
    // This static entry lets callers that already hold a repository build the object without a
    // provider.
    return new QuestLessonRatingViewModelFactory(questLessonRatingRepository);
  }
}
