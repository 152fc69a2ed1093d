package com.obdavex.mva.authors

import android.os.Looper
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.authors.data.api.AuthorsGraphAPI
import com.obdavex.mva.authors.data.repository.AuthorsGraphRepository
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.network.NetworkUtils
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.AnalyticsHelperImpl
import unnamed.AuthorsViewModel

// The authors' list through the platform GraphQL service (stubs.server on this machine): the
// member sees the seed's three authors by name, all on the first page.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AuthorsViewModelTest {

  @Test
  fun listsTheAuthorsByName() {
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
    val viewModel = AuthorsViewModel(
      AuthorsGraphRepository(NetworkUtils.getGraphQL(LoginModule).create(AuthorsGraphAPI::class.java)),
      AnalyticsHelperImpl(context, com.segment.analytics.kotlin.android.Analytics("test", context)),
      Dispatchers.IO,
    )

    viewModel.loadMore()
    for (attempt in 0 until 1200) {
      shadowOf(Looper.getMainLooper()).idle()
      if (!viewModel.stateFlow.value.isLoading) break
      Thread.sleep(50)
    }
    val state = viewModel.stateFlow.value
    assertEquals(listOf("Ada Stone", "Ben Okafor", "Clara Voss"), state.authors.map { it.name })
    assertEquals(listOf(3, 0), listOf(state.totalCount, if (state.hasMore) 1 else 0))
    server.close()
  }
}
