/*
 * Dagger module that provides the continue-tab quest use cases and the view-model factories that
 * depend on them. Each use case is an interactor built around the injected QuestsRepository. Each
 * factory receives those use cases plus Dispatchers.IO as the dispatcher for their work. Every
 * binding is @ActivityScope, so a component of that scope reuses one instance of each.
 */
package com.obdavex.mva.quests.continuetab.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.quests.completed.CompletedQuestViewModelFactory
import com.obdavex.mva.quests.continuetab.ContinueTabViewModelFactory
import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsInteractor
import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsUseCase
import com.obdavex.mva.quests.continuetab.domain.usecase.GetEnrolledQuestsInteractor
import com.obdavex.mva.quests.continuetab.domain.usecase.GetEnrolledQuestsUseCase
import com.obdavex.mva.quests.continuetab.domain.usecase.GetWelcomeCardQuestsInteractor
import com.obdavex.mva.quests.continuetab.domain.usecase.GetWelcomeCardQuestsUseCase
import com.obdavex.mva.quests.data.repository.QuestsRepository
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

@Module
class ProgramsTabModule {

  @Provides
  @ActivityScope
  fun provideContinueTabViewModelFactory(
    getCompletedQuestsUseCase: GetCompletedQuestsUseCase,
    getEnrolledQuestsUseCase: GetEnrolledQuestsUseCase,
    getWelcomeCardQuestsUseCase: GetWelcomeCardQuestsUseCase
  ): ContinueTabViewModelFactory {
    // The three use cases are passed in completed, enrolled and welcome-card order, followed by
    // the IO dispatcher, matching the factory's constructor parameters.
    return ContinueTabViewModelFactory(
      getCompletedQuestsUseCase,
      getEnrolledQuestsUseCase,
      getWelcomeCardQuestsUseCase,
      Dispatchers.IO
    )
  }

  /**
   * Only the completed-quests use case is needed here, and it is the same scoped instance that the
   * continue-tab factory receives.
   */
  @Provides
  @ActivityScope
  fun provideCompletedQuestsViewModelFactory(getCompletedQuestsUseCase: GetCompletedQuestsUseCase): CompletedQuestViewModelFactory =
    CompletedQuestViewModelFactory(
      getCompletedQuestsUseCase, Dispatchers.IO
    )

  /**
   * Binds the welcome-card use case type to the interactor that reads from QuestsRepository.
   */
  @Provides
  @ActivityScope
  fun GetWelcomeCardQuestsUseCase(questsRepository: QuestsRepository): GetWelcomeCardQuestsUseCase =
    GetWelcomeCardQuestsInteractor(questsRepository)

  /**
   * Binds enrolled quests to the interactor that passes calls straight to the repository.
   */
  @Provides
  @ActivityScope
  fun provideGetEnrolledQuestsUseCase(questsRepository: QuestsRepository): GetEnrolledQuestsUseCase =
    GetEnrolledQuestsInteractor(questsRepository)

  /**
   * Completed quests follow the same repository-backed pattern.
   */
  @Provides
  @ActivityScope
  fun provideGetCompletedQuestsUseCase(questsRepository: QuestsRepository): GetCompletedQuestsUseCase =
    GetCompletedQuestsInteractor(questsRepository)
}
