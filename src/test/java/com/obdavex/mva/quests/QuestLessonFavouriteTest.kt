package com.obdavex.mva.quests

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.BuildConfig
import com.obdavex.mva.data.favourites.api.FavouritesAPI
import com.obdavex.mva.data.favourites.datasource.FavouritesLocalDataSource
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSourceImpl
import com.obdavex.mva.data.favourites.repository.FavouritesRepositoryImpl
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.quests.data.api.QuestAPI
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.AnalyticsHelperImpl
import unnamed.QuestDetailsViewModel

// A lesson favourited on the quest details (the member's Deep Sleep Journey, stubs.server) is still
// a favourite when the quest opens again, and can be unfavourited there by its global id.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class QuestLessonFavouriteTest {

  private fun <T> unused(type: Class<T>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

  @Test
  fun aFavouritedLessonStaysFavouriteAndCanBeUnfavourited() = runBlocking {
    val server = AppServer.start()
    val context = RuntimeEnvironment.getApplication()
    initLoginModule(context)
    PreferenceManager.initialize(context)
    PreferenceManager.putBoolean("use_access_token", true)
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    val apollo = ApolloNetworkService(BuildConfig.GRAPHQL_BASE_URL_V2, context.cacheDir)
      .apply { setAccessToken(credentials.accessToken) }
    val favourites = FavouritesRepositoryImpl(unused(FavouritesLocalDataSource::class.java),
      FavouritesRemoteDataSourceImpl(NetworkUtils.getGraphQLV2(LoginModule).create(FavouritesAPI::class.java), apollo))
    fun newViewModel() = QuestDetailsViewModel(
      NetworkUtils.getGraphQL(LoginModule).create(QuestAPI::class.java),
      favourites,
      GetProfileUseCase(unused(GetProfileRepository::class.java)),
      LoginModule,
      unused(AmplitudeHelper::class.java),
      AnalyticsHelperImpl(context, com.segment.analytics.kotlin.android.Analytics("test", context)),
      Dispatchers.IO,
    )
    val noAutoEnroll = "ets-android-quest-auto-enrollment" to false

    newViewModel().apply { loadQuest(12, "", "", noAutoEnroll, true) }
      .updateFavourite(false, "Body scan for sleep", 1202)

    val reopened = newViewModel().apply { loadQuest(12, "", "", noAutoEnroll, true) }
    val page = reopened.uiState.value.quest!!.pages!!.first { it.id == 1202 }
    assertEquals(true to "page-1202", page.isFavourite to page.globalId)

    reopened.updateFavourite(true, "Body scan for sleep", 1202)
    assertEquals(false, reopened.uiState.value.quest!!.pages!!.first { it.id == 1202 }.isFavourite)
    server.close()
  }
}
