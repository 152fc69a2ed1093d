package com.obdavex.mva.profile.referral

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.profile.referral.data.datasource.ReferralRemoteDataSourceImpl
import com.obdavex.mva.profile.referral.data.repository.ReferralProgramRepositoryImpl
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.AppServer
import unnamed.AnalyticsHelperImpl
import unnamed.ReferralAndBillingApi
import unnamed.ReferralViewModel

// The referral page's view model for the member through the Osiris service (stubs.server), built as
// the activity-retained component builds it: the member's link, the credits of the completed
// referral, and the referred (pending) and rewarded (completed) people.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ReferralViewModelTest {

  @Test
  fun loadsTheMembersLinkAndReferees() = runBlocking {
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
    val service = Retrofit.Builder()
      .baseUrl("https://osiris.app.example/api/auth0_jwt/")
      .addConverterFactory(GsonConverterFactory.create())
      .client(NetworkUtils.getHttpClient(true, LoginModule, authentication))
      .build()
      .create(ReferralAndBillingApi::class.java)
    val viewModel = ReferralViewModel(
      ReferralProgramRepositoryImpl(ReferralRemoteDataSourceImpl(service)),
      Dispatchers.IO,
      AnalyticsHelperImpl(context, com.segment.analytics.kotlin.android.Analytics("test", context)),
    )

    val state = withTimeout(60_000) { viewModel.uiState.first { !it.isLoading } }
    assertEquals(false, state.isError)
    val data = state.data!!
    assertEquals("https://osiris.app.example/r/u-member-1002", data.referralLink)
    assertEquals(50, data.totalCredits)
    assertEquals(listOf("Kenji Sato"), data.pendingReferees.map { "${it.firstName} ${it.lastName}" })
    assertEquals(listOf("Ines Moreau" to "20 Feb 2025"),
      data.completedReferees.map { "${it.firstName} ${it.lastName}" to it.referralDate })
    // The referral page is offered to the member (GET show_referral_page answers true).
    assertEquals(true, ReferralRemoteDataSourceImpl(service).showReferralProgram())
    server.close()
  }
}
