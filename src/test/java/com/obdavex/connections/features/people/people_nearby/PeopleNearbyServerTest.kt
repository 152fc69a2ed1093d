package com.obdavex.connections.features.people.people_nearby

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepositoryImp
import com.obdavex.connections.features.people.people_nearby.data.datasource.remote.PeopleNearbyRemoteDataSourceImp
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyCountUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateLocationAvailabilityUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateNearbyRadiusUseCase
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.mva.core.common.MVResult
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// People nearby through the connect GraphQL service (stubs.server): those sharing their location
// within the member's radius, nearest first; a wider radius takes in more; once the member stops
// sharing, no one is nearby.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PeopleNearbyServerTest {

  @Test
  fun listsPeopleWithinTheRadius() = runBlocking {
    val server = AppServer.start()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val repository = PeopleNearbyRepositoryImp(PeopleNearbyRemoteDataSourceImp(apollo))
    val count = GetPeopleNearbyCountUseCase(repository)

    val page = (GetPeopleNearbyUseCase(repository)().last() as MVResult.Success).data
    assertEquals(listOf("Ines", "Kenji"), page.first.map { it.firstName })
    assertEquals(2, count().first())

    assertEquals("success", UpdateNearbyRadiusUseCase(repository)(5000).first())
    assertEquals(3, count().first())
    assertEquals("success", UpdateLocationAvailabilityUseCase(repository)(false).first())
    assertEquals(0, count().first())
    server.close()
  }
}
