/*
 * Builds the QuestLessonRatingRepository from a remote data source by calling LessonRatingModule.
 * The component uses it as the link between the data source provider and the view model factory
 * provider.
 */
package com.obdavex.mva.quests.rating.di;

import com.obdavex.mva.quests.rating.data.datasource.remote.QuestLessonRatingRemoteDataSource;
import com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Calling get twice calls the data source provider twice and the module twice. Sharing one
 * repository depends on the DoubleCheck wrapper the component adds, not on this class.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class LessonRatingModule_ProvideQuestLessonRatingRepositoryFactory implements Factory<QuestLessonRatingRepository> {
  private final LessonRatingModule module;

  private final Provider<QuestLessonRatingRemoteDataSource> questLessonRatingRemoteDataSourceProvider;

  public LessonRatingModule_ProvideQuestLessonRatingRepositoryFactory(LessonRatingModule module,
      Provider<QuestLessonRatingRemoteDataSource> questLessonRatingRemoteDataSourceProvider) {
    this.module = module;
    this.questLessonRatingRemoteDataSourceProvider = questLessonRatingRemoteDataSourceProvider;
  }

  @Override
  public QuestLessonRatingRepository get() {
    return provideQuestLessonRatingRepository(module, questLessonRatingRemoteDataSourceProvider.get());
  }

  public static LessonRatingModule_ProvideQuestLessonRatingRepositoryFactory create(
      LessonRatingModule module,
      Provider<QuestLessonRatingRemoteDataSource> questLessonRatingRemoteDataSourceProvider) {
    return new LessonRatingModule_ProvideQuestLessonRatingRepositoryFactory(module, questLessonRatingRemoteDataSourceProvider);
  }

  public static QuestLessonRatingRepository provideQuestLessonRatingRepository(
      LessonRatingModule instance,
      QuestLessonRatingRemoteDataSource questLessonRatingRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuestLessonRatingRepository(questLessonRatingRemoteDataSource));
  }
}
