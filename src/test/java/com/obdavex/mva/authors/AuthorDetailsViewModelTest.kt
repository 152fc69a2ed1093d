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
import com.obdavex.mva.authors.domain.model.AuthorDetailsSort
import com.obdavex.mva.authors.domain.model.AuthorProgram
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.authors.domain.model.AuthorMeditation
import com.obdavex.mva.data.network.NetworkUtils
import java.lang.reflect.Proxy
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
import unnamed.AuthorCategory
import unnamed.AuthorDetailsUiState
import unnamed.AuthorDetailsViewModel

// An author's page through the platform GraphQL service (stubs.server on this machine) for the
// member: Ada Stone's page opens with her program and her two meditations, and sorting the
// meditations shortest first reorders them.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AuthorDetailsViewModelTest {

  /** Runs the main looper until the page's state satisfies [done] (the view model collects on it). */
  private fun AuthorDetailsViewModel.awaitState(done: (AuthorDetailsUiState) -> Boolean): AuthorDetailsUiState {
    repeat(1200) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done(uiState.value)) return uiState.value
      Thread.sleep(50)
    }
    throw AssertionError("state not reached: ${uiState.value}")
  }

  @Test
  fun opensAnAuthorsPageAndSortsItsMeditations() {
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
    val amplitude = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AmplitudeHelper::class.java)) { _, _, _ -> false }
      as AmplitudeHelper
    val viewModel = AuthorDetailsViewModel(
      AuthorsGraphRepository(NetworkUtils.getGraphQL(LoginModule).create(AuthorsGraphAPI::class.java)),
      amplitude,
      AnalyticsHelperImpl(context, com.segment.analytics.kotlin.android.Analytics("test", context)),
      Dispatchers.IO,
    )

    viewModel.setSearchQuery("1", "quest_details")
    val page = viewModel.awaitState { it.author != null && it.tabResults.size == 2 }
    assertEquals(listOf("Ada Stone", "Meditation teacher"), listOf(page.author!!.name, page.author!!.headline))
    assertEquals(listOf(AuthorCategory.ALL, AuthorCategory.PROGRAMS, AuthorCategory.MEDITATIONS), page.tabs)
    assertEquals(listOf("Focus Foundations"),
      page.tabResults[AuthorCategory.PROGRAMS]!!.map { (it as AuthorProgram).name })
    assertEquals(listOf("Morning Clarity", "Three-Minute Breath"),
      page.tabResults[AuthorCategory.MEDITATIONS]!!.map { (it as AuthorMeditation).title })

    viewModel.updateFilters(sort = AuthorCategory.MEDITATIONS to AuthorDetailsSort.Meditation.Type.DURATION_S)
    val sorted = viewModel.awaitState {
      (it.tabResults[AuthorCategory.MEDITATIONS]?.first() as? AuthorMeditation)?.title == "Three-Minute Breath"
    }
    assertEquals(listOf("Three-Minute Breath", "Morning Clarity"),
      sorted.tabResults[AuthorCategory.MEDITATIONS]!!.map { (it as AuthorMeditation).title })
    server.close()
  }
}
