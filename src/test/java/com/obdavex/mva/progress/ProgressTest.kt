package com.obdavex.mva.progress

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.ApolloNetworkModule
import unnamed.ProgressModule
import unnamed.StreakSinceEnum
import unnamed.StreakType

// Growth progress, achievements and past streaks through the platform GraphQL service (stubs.server
// on this machine): the member's counts, unlocked achievements and category shares follow from
// their one meditation play (204, 30 minutes, Sleep and Calm) and one completed lesson.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProgressTest {

  @Test
  fun memberProgressFollowsTheirPlaysAndLessons() = runBlocking {
    val server = AppServer.start()
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(
      RuntimeEnvironment.getApplication(), authentication, LoginModule
    ).apply { accessToken = authentication.login("member@example.com", "member-pass-2").execute().accessToken }
    val module = ProgressModule()
    val repository = module.provideProgressRepository(module.provideProgressRemoteDataSource(apollo))

    val growth = (repository.getCurrentGrowthProgress(StreakType.MEDITATION_AND_LESSON).single()
        as MVResult.Success).data
    assertEquals(listOf(2, 1, 1, 0, 30), listOf(growth.achievementsEarned, growth.lessonsCompleted,
      growth.meditationsCompleted, growth.questsCompleted, growth.timeSpentMeditating))
    assertEquals(listOf("First Breath", "First Lesson"), growth.latestAchievements.map { it.name })
    assertEquals(listOf("Mind" to 1.0 / 3, "Body" to 0.5, "Work" to 0.0, "Soul" to 0.0, "Career Growth" to 0.0,
      "Relationships" to 0.0, "Entrepreneurship" to 0.0),
      growth.progressInCategories.map { it.category.name to it.progress })

    val achievements = repository.getCurrentAchievements().single()!!
    assertEquals(listOf("Quest Complete"), achievements.questsAndMeditations.locked.map { it.name })
    assertEquals(listOf("First Breath", "First Lesson"), achievements.questsAndMeditations.unlocked.map { it.name })
    assertEquals(listOf("Seven Days"), achievements.streaks.locked.map { it.name })

    // The member's only play is from 2025, before the report's months.
    val report = repository.getPastStreaksReport(StreakType.MEDITATION_AND_LESSON,
      StreakSinceEnum.BEGINNING_OF_LAST_MONTH).single()!!
    assertEquals(0 to 0, report.totalDaysLearned to report.historicalStreaks.size)
    server.close()
  }
}
