package com.obdavex.connections.features.people.people_tab

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSourceImp
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSourceImpl
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.module_profile.api.ViewableProfileAPI
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// Friends through the connect GraphQL service (stubs.server): incoming requests newest first with
// their count; accepting one makes a friend; a request sent shows as outgoing until cancelled.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FriendsTest {

  @Test
  fun acceptingARequestMakesAFriend() = runBlocking {
    val server = AppServer.start()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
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
}
