package com.obdavex.mva.progress

import android.os.Looper
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.ApolloNetworkModule
import unnamed.CurrentAchievementsState
import unnamed.GrowthViewModel
import unnamed.PastStreaksReportState
import unnamed.ProgressModule

// The progress screen's model (GrowthViewModel on the use cases ProgressModule provides and the
// stubs.server GraphQL service): created, it loads the member's growth, achievements and past
// streaks into its three states, loading flags cleared and no error.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GrowthViewModelTest {

  @Test
  fun createdModelHoldsTheMembersGrowthAchievementsAndReport() = runBlocking {
    val server = AppServer.start()
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(
      RuntimeEnvironment.getApplication(), authentication, LoginModule
    ).apply { accessToken = authentication.login("member@example.com", "member-pass-2").execute().accessToken }
    val module = ProgressModule()
    val repository = module.provideProgressRepository(module.provideProgressRemoteDataSource(apollo))
    val model = GrowthViewModel(
      module.provideGetCurrentGrowthProgressUseCase(repository),
      module.provideGetPastStreaksReportUseCase(repository),
      module.provideGetCurrentAchievementsUseCase(repository)
    )
    assertTrue(model.growthLoadingState.value is MVResult.Loading)

    // The loads resume on the main looper; run it until all three states are filled.
    for (i in 1..1200) {
      shadowOf(Looper.getMainLooper()).idle()
      if (model.growthLoadingState.value !is MVResult.Loading && model.achievements.value.data != null &&
        model.reportState.value.data != null) break
      delay(50)
    }
    assertEquals(2, (model.growthLoadingState.value as MVResult.Success).data.achievementsEarned)
    val achievements = model.achievements.value
    assertEquals(CurrentAchievementsState(data = achievements.data), achievements)
    assertEquals(listOf("First Breath", "First Lesson"), achievements.data!!.questsAndMeditations.unlocked.map { it.name })
    val report = model.reportState.value
    assertEquals(PastStreaksReportState(data = report.data), report)
    assertEquals(0, report.data!!.totalDaysLearned)
    server.close()
  }
}
