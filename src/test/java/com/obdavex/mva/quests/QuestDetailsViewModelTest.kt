package com.obdavex.mva.quests

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.quests.data.api.QuestAPI
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.AnalyticsHelperImpl
import unnamed.QuestDetailsViewModel

// The quest details view model through the platform GraphQL service (stubs.server on this machine)
// for the member, who owns Mastery of Habits through a bundle and has not enrolled in it: the
// quest opens with its lessons and its upcoming release, enrolling in that release shows it enrolled
// (not yet started), and leaving shows it to begin again.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class QuestDetailsViewModelTest {

  private fun <T> unused(type: Class<T>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

  @Test
  fun opensAQuestAndEnrolls() = runBlocking {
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
    val viewModel = QuestDetailsViewModel(
      NetworkUtils.getGraphQL(LoginModule).create(QuestAPI::class.java),
      unused(FavouritesRepository::class.java),
      GetProfileUseCase(unused(GetProfileRepository::class.java)),
      LoginModule,
      unused(AmplitudeHelper::class.java),
      AnalyticsHelperImpl(context, com.segment.analytics.kotlin.android.Analytics("test", context)),
      Dispatchers.IO,
    )

    viewModel.loadQuest(13, "", "", "ets-android-quest-auto-enrollment" to false, true)
    val quest = viewModel.uiState.value.quest!!
    assertEquals(listOf<Any?>("Mastery of Habits", "Clara Voss", QuestState.BeginQuest),
      listOf(quest.name, quest.getAuthor()?.name, quest.getQuestState()))
    assertEquals(listOf("The habit loop", "Designing your cues"), quest.pages!!.map { it.name })
    assertEquals(listOf(1302), quest.releases.map { it.id })

    viewModel.enroll(1302)
    val enrolled = withTimeout(60_000) {
      viewModel.uiState.first { it.quest?.userProgress?.enrolledAt != null && !it.loading }
    }.quest!!
    assertEquals(QuestState.QuestOnGoingNotStarted, enrolled.getQuestState())

    viewModel.unEnroll(13)
    assertEquals(QuestState.BeginQuest, viewModel.uiState.value.quest!!.getQuestState())
    server.close()
  }
}
