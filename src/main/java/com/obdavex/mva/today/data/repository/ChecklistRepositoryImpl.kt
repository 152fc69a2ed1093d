/*
 * Builds the onboarding checklist as a flow. The account, quiz and profile items are fixed from
 * the user read once per call, while the program and meditation items follow local data flows.
 * combine merges those two flows. meditationsCheck gives either the meditation item or null. The
 * list is sorted so incomplete items come first.
 */
package com.obdavex.mva.today.data.repository

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.programs.data.datasource.local.DiscoverLocalDataSource
import com.obdavex.mva.today.domain.model.OnboardingCheck
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ChecklistRepositoryImpl(
  private var discoverLocalDataSource: DiscoverLocalDataSource,
  private val meditationsRepo: MeditationsRepository,
  private val loginModule: LoginModule
) : ChecklistRepository {

  override suspend fun loadChecklist(): Flow<List<OnboardingCheck>> {

    val user = loginModule.getUser()

    val accountItem = OnboardingCheck(OnboardingCheck.Type.ACCOUNT, true)
    // A null user or an empty outcomes list leaves the quiz item incomplete.
    val quizItem = OnboardingCheck(OnboardingCheck.Type.QUIZ, (user?.outcomes?.isNotEmpty() == true))
    val profileItem = OnboardingCheck(OnboardingCheck.Type.PROFILE, user?.emptyChecklistProfileFields?.isEmpty() == true)
    val programItem = combine(
      discoverLocalDataSource.getCompletedQuests(1),
      discoverLocalDataSource.getEnrolledQuests(1)
    ) { welcomeSeries, completedSeries ->
      val availableSeries = completedSeries - welcomeSeries
      OnboardingCheck(OnboardingCheck.Type.PROGRAM, availableSeries.isNotEmpty())
    }
    val meditationItem = meditationsCheck()

    // A new list is emitted whenever either flow emits.
    return combine(programItem, meditationItem) { program, meditation ->
      // A missing meditation item is left out of the list
      val list = listOfNotNull(program, meditation, quizItem, accountItem, profileItem)
      // false sorts before true, and the sort is stable.
      list.sortedBy { it.completed }
    }
  }

  suspend fun meditationsCheck(): Flow<OnboardingCheck?> {

    val user = loginModule.getUser()

    // Users up to level 2 get no meditation item
    if (user.getUserLevel() <= 2) return flowOf(null)

    // A failed refresh is ignored; the local data is used anyway
    runCatching { meditationsRepo.fetchLocalSeries(1) }

    // If no recent-meditations flow is returned, the result is null and the item is left out.
    return meditationsRepo.getLocalRecentMeditations(1)
      ?.map { OnboardingCheck(OnboardingCheck.Type.MEDITATION, (it as List<*>).isNotEmpty()) } ?: flowOf(null)
  }
}
