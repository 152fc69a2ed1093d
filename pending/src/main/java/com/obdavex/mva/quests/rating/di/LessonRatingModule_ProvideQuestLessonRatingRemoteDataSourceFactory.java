/*
 * Turns a LessonRatingAPI into a QuestLessonRatingRemoteDataSource through LessonRatingModule. The
 * component places this Factory between the API provider and the repository provider.
 */
package com.obdavex.mva.quests.rating.di;

import com.obdavex.mva.quests.rating.data.api.LessonRatingAPI;
import com.obdavex.mva.quests.rating.data.datasource.remote.QuestLessonRatingRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Holds no result. Each get asks lessonRatingAPIProvider for an API and calls the module again, so
 * the ActivityScope metadata only takes effect when a caching wrapper such as DoubleCheck sits
 * around it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class LessonRatingModule_ProvideQuestLessonRatingRemoteDataSourceFactory implements Factory<QuestLessonRatingRemoteDataSource> {
  private final LessonRatingModule module;

  private final Provider<LessonRatingAPI> lessonRatingAPIProvider;

  public LessonRatingModule_ProvideQuestLessonRatingRemoteDataSourceFactory(
      LessonRatingModule module, Provider<LessonRatingAPI> lessonRatingAPIProvider) {
    this.module = module;
    this.lessonRatingAPIProvider = lessonRatingAPIProvider;
  }

  @Override
  public QuestLessonRatingRemoteDataSource get() {
    return provideQuestLessonRatingRemoteDataSource(module, lessonRatingAPIProvider.get());
  }

  public static LessonRatingModule_ProvideQuestLessonRatingRemoteDataSourceFactory create(
      LessonRatingModule module, Provider<LessonRatingAPI> lessonRatingAPIProvider) {
    return new LessonRatingModule_ProvideQuestLessonRatingRemoteDataSourceFactory(module, lessonRatingAPIProvider);
  }

  /**
   * Static, so a caller already holding the API can skip the provider. A null return from the
   * module becomes a NullPointerException here.
   */
  public static QuestLessonRatingRemoteDataSource provideQuestLessonRatingRemoteDataSource(
      LessonRatingModule instance, LessonRatingAPI lessonRatingAPI) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuestLessonRatingRemoteDataSource(lessonRatingAPI));
  }
}
