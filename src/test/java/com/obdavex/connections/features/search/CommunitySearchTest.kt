package com.obdavex.connections.features.search

import android.Manifest
import android.os.Looper
import androidx.paging.ExperimentalPagingApi
import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepositoryImpl
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import com.obdavex.connections.features.events.main.data.datasource.local.EventsLocalDataSourceImpl
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSourceImpl
import com.obdavex.connections.features.events.main.data.repository.EventsRepositoryImpl
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSourceImp
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSourceImpl
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepositoryImpl
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.module_profile.api.ViewableProfileAPI
import com.obdavex.mva.database.AppDatabase
import com.obdavex.connections.TrackedAnalytics
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.AllSearchTab
import unnamed.CommunitySearchUiState
import unnamed.CommunitySearchViewModel
import unnamed.PeopleSearchTab

// Community search through its model and the connect GraphQL service (stubs.server): a query finds
// the matching people (friends marked) and upcoming events (dated in their zone) with their counts;
// going on a listed event marks it accepted; a friend request sent from a result marks that person;
// an unsigned search ends with an error, not loading.
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CommunitySearchTest {


  @Test
  fun searchFindsPeopleAndEvents() = runBlocking {
    val server = AppServer.start()
    val app = RuntimeEnvironment.getApplication()
    initLoginModule(app)
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    )
    val remote = FriendManagementRemoteDataSourceImpl(
      FirebaseFirestore.getInstance(), ViewableProfileAPI(), apollo, FirebaseRemoteConfig.getInstance()
    )
    val local = BlockedUsersLocalDataSourceImp(db.blockedUserDao(), db.remoteKeysDao())
    val friends = FriendManagementRepositoryImpl(remote, local, BlockedUserRemoteMediator(remote, local, db))
    val networks = NetworkDetailsRepositoryImpl(
      MutableStateFlow(NetworksUpdateState()), NetworkDetailsLocalDataSourceImpl(db.networkDetailsDao()),
      NetworkDetailsRemoteDataSourceImpl(apollo), MyNetworksLocalDataSourceImpl(db.myNetworksDao(), db.pagesDao()),
      DiscoverNetworksLocalDataSourceImpl(db.discoverNetworksDao(), db.pagesDao())
    )
    val model = CommunitySearchViewModel(
      apollo, AddFriendUseCase(friends), CancelFriendRequestUseCase(friends),
      JoinNetworkUseCase(networks, TrackedAnalytics()),
      EventsRepositoryImpl(EventsLocalDataSourceImpl(db.discoverEventsDao()), EventsRemoteDataSourceImpl(apollo), TrackedAnalytics()),
      LoginModule, Dispatchers.IO
    )

    model.launchSearch("k", AllSearchTab)
    waitFor { !model.uiState.value.isLoading && model.uiState.value.error != null }
    assertFalse(model.uiState.value.isLoading)
    assertTrue(model.uiState.value.error != null)

    apollo.accessToken = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    model.mutableUiState.value = CommunitySearchUiState(query = "k")
    model.launchSearch("k", AllSearchTab)
    waitFor { !model.uiState.value.isLoading && model.uiState.value.eventsSearchResults.isNotEmpty() }
    val state = model.uiState.value
    assertEquals(null, state.error)
    assertEquals(listOf("Breathwork Circle", "Sunrise Walk"), state.eventsSearchResults.map { it.title })
    // Each event's date is shown in the event's own zone (formatEventDateRange), as the RSVP dialog reads it.
    assertEquals(listOf("Mon, 10 Mar, 02:00PM - 03:30PM", "Wed, 2 Apr, 02:00AM - 03:00AM"),
      state.eventsSearchResults.map { it.eventDate })
    assertEquals(2, state.eventsSearchResultsCount)
    assertEquals(listOf("Kenji Sato", "Lena Park"), state.peopleSearchResults.map { it.name })
    assertEquals(2, state.peopleSearchResultsCount)

    assertEquals(listOf("accepted", "accepted"), state.peopleSearchResults.map { it.primaryStatus })

    // Going on a listed event stores the answer on that event.
    val circle = state.eventsSearchResults.first { it.title == "Breathwork Circle" }
    assertEquals("pending", circle.rsvpStatus)
    model.saveRsvpStatus(circle.eventId, "all_events", rsvp = true)
    assertEquals("accepted", model.uiState.value.eventsSearchResults.first { it.eventId == circle.eventId }.rsvpStatus)

    model.mutableUiState.value = CommunitySearchUiState(query = "nora")
    model.launchSearch("nora", PeopleSearchTab)
    waitFor { !model.uiState.value.isLoading && model.uiState.value.peopleSearchResults.isNotEmpty() }
    val nora = model.uiState.value.peopleSearchResults.single()
    assertEquals("Nora Lind" to null, nora.name to nora.primaryStatus)
    model.sendFriendRequest(nora.userId)
    assertEquals("outcoming", model.uiState.value.peopleSearchResults.single().primaryStatus)
    db.close()
    server.close()
  }

  /** Runs the main looper until [done] holds (up to 60 s). */
  private suspend fun waitFor(done: () -> Boolean) {
    for (i in 1..1200) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done()) return
      delay(50)
    }
  }
}
