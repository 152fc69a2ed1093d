package com.obdavex.connections.features.community.networks

import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.MyNetworksRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.TopicsRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepositoryImpl
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepositoryImpl
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.connections.network.NetworkResult
import com.obdavex.mva.database.AppDatabase
import java.nio.file.Files
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.GetNetworkAnnouncementsUseCase

// Networks through the connect GraphQL service (stubs.server) and the app's database: the member's
// networks list; joining one makes the member a member and lists it; leaving one drops it. The
// network details screen's topics and announcements (none on net-1: an empty page) are answered.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NetworksTest {

  @Test
  fun joiningAndLeavingChangeMyNetworks() = runBlocking {
    val server = AppServer.start()
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
      .allowMainThreadQueries().build()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val myLocal = MyNetworksLocalDataSourceImpl(db.myNetworksDao(), db.pagesDao())
    val mine = MyNetworksRepositoryImpl(myLocal, MyNetworksRemoteDataSourceImpl(apollo))
    val details = NetworkDetailsRepositoryImpl(
      MutableStateFlow(NetworksUpdateState()), NetworkDetailsLocalDataSourceImpl(db.networkDetailsDao()),
      NetworkDetailsRemoteDataSourceImpl(apollo), myLocal, DiscoverNetworksLocalDataSourceImpl(db.discoverNetworksDao(), db.pagesDao())
    )
    val titles = suspend {
      mine.getInitialNetworks(NetworkType.ALL)
      mine.observeNetworksList(NetworkType.ALL).first().networks.list.map { it.title }
    }
    assertEquals(listOf("Mindful Leaders", "New York"), titles())

    details.joinNetwork("net-3")
    assertTrue(details.observeNetworkDetails("net-3").first()!!.isMember)
    assertEquals(listOf("Mindful Leaders", "New York", "Morning Runners"), titles())

    details.leaveNetwork("net-1")
    assertEquals(listOf("New York", "Morning Runners"), titles())
    db.close()
    server.close()
  }

  @Test
  fun networkDetailsTopicsAndAnnouncementsAreAnswered() = runBlocking {
    val server = AppServer.start()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val topics = TopicsRemoteDataSourceImpl(apollo).getTopics(10, null, "net-1") as NetworkResult.Success
    assertEquals(
      listOf("Introductions", "Daily practice"),
      topics.value.network!!.topics.edges!!.map { it!!.node!!.fragments.networkDetailsTopicFragmentGQL.formattedTitle }
    )
    assertTrue(GetNetworkAnnouncementsUseCase(apollo)("net-1", null).announcements.isEmpty())
    server.close()
  }
}
