package com.obdavex.mva.onramp

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.module_profile.api.LastSelectedOutcomesAPI
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.onramp.controller.network.NetworkHelper
import com.obdavex.mva.onramp.data.api.OnRampQuizAPI
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSourceImpl
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.server.AppServer
import unnamed.OnRampQuizViewModel
import unnamed.OutcomeClickAction

// The on-ramp quiz through its view model for a signed-in member (quiz service: stubs.server on
// this machine): the categories load, a growth area is picked and its step ends, an outcome chip
// is clicked, and the picked outcome ids, stored as the quiz activity stores them, are submitted;
// the member's outcomes on the server are then those picked.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OnRampQuizFlowTest {

  @Test
  fun pickedOutcomeIsSubmittedForTheMember() = runBlocking {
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
    val api = NetworkHelper.getOnRampService(LoginModule).create(OnRampQuizAPI::class.java)
    val repository = OnRampQuizRepositoryImpl(OnRampQuizRemoteDataSourceImpl(api, LastSelectedOutcomesAPI(), LoginModule))
    val viewModel = OnRampQuizViewModel(Dispatchers.IO, repository)

    viewModel.loadCategories()
    val categories = OnRampQuizViewModel.extractCategories(viewModel.categories.value)!!
    assertEquals(listOf("Mind", "Body", "Soul", "Career Growth", "Relationships", "Entrepreneurship"), categories.map { it.name })

    val steps = async(Dispatchers.Unconfined) { viewModel.stepFlow.take(2).toList() }
    // The growth-area chip adds the area to the picks; the CTA ends step 0.
    val clarity = categories[0].growthAreas.single()
    viewModel.selectedGrowthAreas.add(clarity.copy(isSelected = true))
    viewModel.onCtaClick(0)
    ShadowLooper.idleMainLooper()
    assertEquals(listOf("Clarity"), viewModel.itemsFlow.value.map { it.name })
    // The first outcome page: "Calm" clicked.
    val calm = viewModel.selectedGrowthAreas[0].outcomes.single { it.name == "Calm" }
    OutcomeClickAction(this, viewModel, calm, 0).invoke()
    yield()
    ShadowLooper.idleMainLooper()
    assertEquals(listOf(0, 1), steps.await())
    val picked = viewModel.itemsFlow.value.flatMap { it.outcomes }.filter { it.isSelected }
    assertEquals(listOf("Calm"), picked.map { it.name })

    PreferenceManager.putString("ON_RAMP_OUTCOMES", picked.map { it.id }.joinToString(separator = "|"))
    assertTrue(repository.submitOutcomes())
    assertFalse(PreferenceManager.hasKey("ON_RAMP_OUTCOMES"))
    assertEquals(listOf("Calm"), repository.getSelectedOutcomes().map { it.name })
    server.close()
  }
}
