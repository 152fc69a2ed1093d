package com.obdavex.mva.quests

import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.database.PersistentAppDatabase
import com.obdavex.mva.quests.data.api.QuestAPI
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.AnalyticsHelperImpl
import unnamed.QuestConsumptionViewModel

// The lesson screen's view model through the platform GraphQL service (stubs.server on this
// machine) for the member, who owns Mastery of Habits through a bundle and has not enrolled in
// it: opening its first lesson enrols the member (auto-enrolment on), the lesson page loads, and
// marking it complete shows it completed in the page and in the reloaded quest.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class QuestConsumptionViewModelTest {

  private fun <T> unused(type: Class<T>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

  @Test
  fun opensALessonAndMarksItComplete() = runBlocking {
    val server = AppServer.start()
    val context = RuntimeEnvironment.getApplication()
    initLoginModule(context)
    PreferenceManager.initialize(context)
    PreferenceManager.putBoolean("use_access_token", true)
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val credentials = authentication.login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    val db = Room.inMemoryDatabaseBuilder(context, PersistentAppDatabase::class.java).allowMainThreadQueries().build()
    val viewModel = QuestConsumptionViewModel(
      NetworkUtils.getGraphQL(LoginModule).create(QuestAPI::class.java),
      unused(FavouritesRepository::class.java),
      db,
      IsFeatureEnabledUseCase(unused(AmplitudeHelper::class.java)),
      AnalyticsHelperImpl(context, com.segment.analytics.kotlin.android.Analytics("test", context)),
      BitmovinOfflineManager(context),
      LoginModule,
      Dispatchers.IO,
    )

    viewModel.fetchQuest(13, "ets-android-quest-auto-enrollment" to true)
    val quest = withTimeout(60_000) { viewModel.questState.filterNotNull().first() }
    assertEquals(listOf("The habit loop", "Designing your cues"), quest.pages!!.map { it.name })
    assertEquals(null, quest.userProgress.enrolledAt)

    val enrolment = async(Dispatchers.Unconfined) { viewModel.autoEnrollResponse.first() }
    viewModel.pollAutoEnrollmentToQuest("1301", "ets-android-quest-auto-enrollment" to true)
    assertTrue(withTimeout(60_000) { enrolment.await() }.isEnrolled)

    viewModel.fetchQuest(13, "ets-android-quest-auto-enrollment" to true)
    val enrolled = withTimeout(60_000) {
      viewModel.questState.first { it?.userProgress?.enrolledAt != null }
    }!!
    assertEquals(false, enrolled.pages!!.first().completed)

    viewModel.fetchPageDetails(13, 1301)
    val page = withTimeout(60_000) { viewModel.pageUiState.first { it.page != null && !it.isLoading } }.page!!
    assertEquals(listOf<Any?>(1301, "The habit loop", 1, false, 1302), listOf(page.id, page.name, page.position, page.completed, page.nextPage?.id))

    val completion = async(Dispatchers.Unconfined) { viewModel.lessonCompleted.first() }
    viewModel.markPageCompleted(13, "2026-01-01T00:00:00Z", 1301L)
    withTimeout(60_000) { completion.await() }
    assertEquals(true, viewModel.pageUiState.value.page!!.completed)
    assertEquals(listOf(true, false), viewModel.questState.value!!.pages!!.map { it.completed })
    server.close()
  }
}
