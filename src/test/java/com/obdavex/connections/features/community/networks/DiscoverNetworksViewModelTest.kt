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
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepositoryImpl
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepositoryImpl
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworksModel
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import com.obdavex.connections.features.community.networks.presentation.viewmodel.DiscoverNetworksViewModelFactory
import com.obdavex.connections.features.community.networks.presentation.viewmodel.DiscoverNetworksViewModel
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.mva.database.AppDatabase
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// The discover page of the networks screen (DiscoverNetworksFragment) without the Hilt component: its
// view model, from the factory the component gives the page, on the built repositories and the connect
// GraphQL service (stubs.server): the networks open to the member, programs and places apart; joining
// one from its card makes the member a member.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DiscoverNetworksViewModelTest {

  @Test
  fun showsProgramAndPlaceNetworksAndJoinsOne() {
    val server = AppServer.start()
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
      .allowMainThreadQueries().build()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val updates = MutableStateFlow(NetworksUpdateState())
    val discoverLocal = DiscoverNetworksLocalDataSourceImpl(db.discoverNetworksDao(), db.pagesDao())
    val details = NetworkDetailsRepositoryImpl(
      updates, NetworkDetailsLocalDataSourceImpl(db.networkDetailsDao()), NetworkDetailsRemoteDataSourceImpl(apollo),
      MyNetworksLocalDataSourceImpl(db.myNetworksDao(), db.pagesDao()), discoverLocal
    )
    val model = DiscoverNetworksViewModelFactory(
      DiscoverNetworksRepositoryImpl(updates, discoverLocal, DiscoverNetworksRemoteDataSourceImpl(apollo)),
      JoinNetworkUseCase(details, TrackedAnalytics()), Dispatchers.IO
    ).create(DiscoverNetworksViewModel::class.java)
    // The model posts its states to the main looper; run it until they meet the check.
    val shown = { test: (DiscoverNetworksModel) -> Boolean ->
      var networks: DiscoverNetworksModel? = null
      for (i in 1..1200) {
        shadowOf(Looper.getMainLooper()).idle()
        networks = (model.modelLiveData.value as? BaseState.Data)?.value
        if (networks != null && test(networks)) break
        Thread.sleep(50)
      }
      networks ?: error("model state ${model.modelLiveData.value}")
    }

    val open = shown { it.programNetworks.isNotEmpty() && it.locationNetworks.isNotEmpty() }
    assertEquals(listOf("Morning Runners"), open.programNetworks.map { it.title })
    assertEquals(listOf("Los Angeles"), open.locationNetworks.map { it.title })
    assertEquals(false, open.programNetworks.single().isMember)

    model.joinNetwork("net-3", "Morning Runners")
    val joined = shown { it.programNetworks.singleOrNull()?.isMember == true }
    assertEquals(listOf("Morning Runners"), joined.programNetworks.map { it.title })
    db.close()
    server.close()
  }
}
