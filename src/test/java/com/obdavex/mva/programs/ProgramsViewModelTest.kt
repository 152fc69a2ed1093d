package com.obdavex.mva.programs

import android.os.Looper
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelperImpl
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSourceImpl
import com.obdavex.mva.programs.domain.model.ProgramsTab
import java.lang.reflect.Proxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.AnalyticsHelper
import unnamed.ApolloNetworkModule
import unnamed.ProgramsViewModel

// The programs tab's view model loads each tab through the platform GraphQL service (stubs.server
// on this machine) for the free user. The masteries flag is off, so that tab is not shown.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProgramsViewModelTest {

  @Test
  fun tabsShowTheProgramsOfTheStore() = runBlocking {
    val server = AppServer.start()
    val app = RuntimeEnvironment.getApplication()
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(app, authentication, LoginModule)
      .apply { accessToken = authentication.login("free@example.com", "free-pass-1").execute().accessToken }
    val remote = DiscoverRemoteDataSourceImpl(apollo, FirebaseFirestore.getInstance(),
      FirebaseAuthHelperImpl(FirebaseAuth.getInstance(), app))
    val amplitude = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AmplitudeHelper::class.java)) { _, _, _ -> false }
      as AmplitudeHelper
    val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsHelper::class.java)) { _, _, _ -> null }
      as AnalyticsHelper
    val model = ProgramsViewModel(remote, amplitude, analytics)

    model.launchTabLoaders()
    // The model updates its state from the main looper; run it until no tab is loading.
    for (i in 1..1200) {
      shadowOf(Looper.getMainLooper()).idle()
      val state = model.uiState.value
      if (state.tabs.isNotEmpty() && state.tabs.all { state.tabUiData[it]?.isLoading == false }) break
      delay(50)
    }
    val state = model.uiState.value
    assertEquals(listOf(ProgramsTab.DISCOVER, ProgramsTab.COACH, ProgramsTab.RECORDINGS, ProgramsTab.COURSES), state.tabs)
    // Discover: the quests the user does not own (one page, nothing more to load); Coach: no
    // coming-soon quests in the store; Recordings and Courses have no source here.
    assertEquals(mapOf(ProgramsTab.DISCOVER to listOf("Mastery of Habits"), ProgramsTab.COACH to emptyList(),
      ProgramsTab.RECORDINGS to emptyList(), ProgramsTab.COURSES to emptyList<String>()),
      state.tabUiData.mapValues { (_, data) -> data.programs.map { it.name } })
    assertEquals(false, state.tabUiData.values.any { it.isError || it.hasMore })

    model.selectTab(ProgramsTab.COACH)
    assertEquals(ProgramsTab.COACH, model.uiState.value.pendingTabNavigation)
    model.onTabNavigationConsumed()
    assertEquals(null, model.uiState.value.pendingTabNavigation)
    server.close()
  }
}
