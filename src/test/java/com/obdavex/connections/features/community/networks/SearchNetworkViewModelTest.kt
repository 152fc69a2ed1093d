package com.obdavex.connections.features.community.networks

import android.os.Looper
import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.TrackedAnalytics
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.DiscoverNetworksRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.MyNetworksRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepositoryImpl
import com.obdavex.connections.features.community.networks.data.repository.SearchNetworkRepositoryImpl
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.features.community.networks.domain.model.SearchNetworkModel
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import com.obdavex.connections.features.community.networks.presentation.viewmodel.SearchNetworkViewModel
import com.obdavex.connections.features.community.networks.presentation.viewmodel.SearchNetworkViewModelFactory
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.mva.database.AppDatabase
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// The network search screen (SearchNetworkFragment) without the Hilt component: its view model, from the
// factory the component gives the page, on the built search repository and the connect GraphQL service
// (stubs.server): a keyword finds the member's own networks and the open ones apart, joining an open one
// from its row makes the member a member, and a cleared keyword empties the page.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SearchNetworkViewModelTest {

  @Test
  fun findsOwnAndOpenNetworksByKeyword() {
    val server = AppServer.start()
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
      .allowMainThreadQueries().build()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val updates = MutableStateFlow(NetworksUpdateState())
    val myLocal = MyNetworksLocalDataSourceImpl(db.myNetworksDao(), db.pagesDao())
    val discoverLocal = DiscoverNetworksLocalDataSourceImpl(db.discoverNetworksDao(), db.pagesDao())
    val details = NetworkDetailsRepositoryImpl(
      updates, NetworkDetailsLocalDataSourceImpl(db.networkDetailsDao()), NetworkDetailsRemoteDataSourceImpl(apollo),
      myLocal, discoverLocal
    )
    @Suppress("UNCHECKED_CAST")
    val model = SearchNetworkViewModelFactory(
      SearchNetworkRepositoryImpl(
        updates as MutableStateFlow<NetworksUpdateState?>, myLocal, MyNetworksRemoteDataSourceImpl(apollo),
        discoverLocal, DiscoverNetworksRemoteDataSourceImpl(apollo)
      ),
      JoinNetworkUseCase(details, TrackedAnalytics()), TrackedAnalytics(), Dispatchers.IO
    ).create(SearchNetworkViewModel::class.java)
    // The model posts its states to the main looper; run it until they meet the check.
    val shown = { test: (BaseState<SearchNetworkModel>?) -> Boolean ->
      for (i in 1..1200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (test(model.modelLiveData.value)) break
        Thread.sleep(50)
      }
      model.modelLiveData.value
    }
    val found = { test: (SearchNetworkModel) -> Boolean ->
      (shown { (it as? BaseState.Data)?.value?.let(test) == true } as? BaseState.Data)?.value
        ?: error("model state ${model.modelLiveData.value}")
    }

    model.searchNetwork("or")
    val result = found { it.myNetworks.isNotEmpty() || it.discoverNetworks.isNotEmpty() }
    assertEquals(listOf("New York"), result.myNetworks.map { it.title })
    assertEquals(listOf("Morning Runners"), result.discoverNetworks.map { it.title })
    assertEquals(false, result.discoverNetworks.single().isMember)

    model.joinNetwork("net-3", "Morning Runners")
    val joined = found { it.discoverNetworks.singleOrNull()?.isMember == true }
    assertEquals(listOf("Morning Runners"), joined.discoverNetworks.map { it.title })

    model.searchNetwork("")
    assertTrue(shown { it is BaseState.Empty } is BaseState.Empty)
    db.close()
    server.close()
  }
}
