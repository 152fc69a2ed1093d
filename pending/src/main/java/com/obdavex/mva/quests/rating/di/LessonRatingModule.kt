/*
 * Wires the lesson rating data chain for Dagger. A Retrofit-built API feeds the remote data
 * source, the data source feeds the repository, and the repository goes to the ViewModel factory.
 * Every binding is activity-scoped, so one component instance hands out a single object of each.
 */
package com.obdavex.mva.quests.rating.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.quests.rating.data.api.LessonRatingAPI
import com.obdavex.mva.quests.rating.data.datasource.remote.QuestLessonRatingRemoteDataSource
import com.obdavex.mva.quests.rating.data.datasource.remote.QuestLessonRatingRemoteDataSourceImpl
import com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepository
import com.obdavex.mva.quests.rating.data.repository.QuestLessonRatingRepositoryImpl
import com.obdavex.mva.quests.rating.presentation.viewmodel.QuestLessonRatingViewModelFactory
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class LessonRatingModule {

  /**
   * Retrofit generates this interface's implementation at runtime. The Retrofit instance must
   * already be available in the graph, since this module does not provide it.
   */
  @ActivityScope
  @Provides
  fun provideLessonRatingAPI(
    graphQL: Retrofit
  ): LessonRatingAPI = graphQL.create(LessonRatingAPI::class.java)

  @ActivityScope
  @Provides
  fun provideQuestLessonRatingRemoteDataSource(
    lessonRatingAPI: LessonRatingAPI
  ): QuestLessonRatingRemoteDataSource = QuestLessonRatingRemoteDataSourceImpl(lessonRatingAPI)

  @ActivityScope
  @Provides
  fun provideQuestLessonRatingRepository(
    questLessonRatingRemoteDataSource: QuestLessonRatingRemoteDataSource
  ): QuestLessonRatingRepository = QuestLessonRatingRepositoryImpl(questLessonRatingRemoteDataSource)

  /**
   * The factory receives the same scoped repository instance that the data source chain produced.
   */
  @ActivityScope
  @Provides
  fun provideQuestLessonRatingViewModelFactory(
    questLessonRatingRepository: QuestLessonRatingRepository
  ): QuestLessonRatingViewModelFactory = QuestLessonRatingViewModelFactory(questLessonRatingRepository)
}
