package com.obdavex.connections.features.people.people_tab

import androidx.paging.ExperimentalPagingApi
import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.features.people.friend_requests.datasource.remote.FriendsRequestRemoteMediator
import com.obdavex.connections.features.people.friends.datasource.remote.FriendsRemoteMediator
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSourceImp
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSourceImp
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepositoryImp
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSourceImpl
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.module_profile.api.ViewableProfileAPI
import com.obdavex.mva.database.AppDatabase
import java.nio.file.Files
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// Friends through the connect GraphQL service (stubs.server): incoming requests newest first with
// their count; accepting one makes a friend; a request sent shows as outgoing until cancelled;
// the carousel shows the stored requests, then the fetched ones, and keeps the cached friends.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FriendsTest {

  @Test
  fun acceptingARequestMakesAFriend() = runBlocking {
    val server = AppServer.start()
    val apollo = signedInApollo()
    val people = PeopleRemoteDataSourceImp(apollo)
    val friendship = FriendManagementRemoteDataSourceImpl(
      FirebaseFirestore.getInstance(), ViewableProfileAPI(), apollo, FirebaseRemoteConfig.getInstance()
    )
    val requests = people.getFriendsRequest(null)
    assertEquals(listOf("Tomas", "Ines") to 2, requests.first.map { it.firstName } to requests.third)
    assertEquals(listOf("Kenji", "Lena"), people.getFriendsList(null).first.map { it.firstName })

    assertEquals("accepted", friendship.acceptFriendRequest("1003").primaryStatus)
    assertEquals(listOf("Ines", "Kenji", "Lena"), people.getFriendsList(null).first.map { it.firstName })
    assertEquals(1, people.getFriendRequestsCount())

    assertEquals("outcoming", friendship.addFriendRequest("1001").primaryStatus)
    assertEquals("outcoming", friendship.getFriendStatus("auth0|u-free-1001").primaryStatus)
    assertEquals(null, friendship.cancelFriendRequest("1001").primaryStatus)
    server.close()
  }

  @OptIn(ExperimentalPagingApi::class)
  @Test
  fun carouselRequestsKeepTheCachedFriends() = runBlocking {
    val server = AppServer.start()
    val people = PeopleRemoteDataSourceImp(signedInApollo())
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
      .allowMainThreadQueries().build()
    val local = PeopleLocalDataSourceImp(db.introductionCardDao(), db.personDao(), db.remoteKeysDao())
    local.saveFriendsList(people.getFriendsList(null).first)
    val carousel = PeopleRepositoryImp(
      people, local, FriendsRemoteMediator(people, local, db), FriendsRequestRemoteMediator(people, local, db)
    ).getCarouselFriendRequests().toList()
    assertEquals(
      listOf(emptyList<String>(), listOf("Tomas", "Ines")),
      carousel.map { requests -> requests.map { it.firstName } }
    )
    assertEquals(
      setOf("Kenji", "Lena", "Tomas", "Ines"),
      db.personDao().getAllItems(true).map { it.firstName }.toSet()
    )
    server.close()
  }

  private fun signedInApollo(): ApolloNetworkService {
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    return ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
  }
}
