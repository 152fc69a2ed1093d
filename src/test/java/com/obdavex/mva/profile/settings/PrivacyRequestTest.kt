package com.obdavex.mva.profile.settings

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel.Status
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel.Type
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.ApolloNetworkModule
import unnamed.SettingsModule

// Account settings, privacy requests (data download, correction, deletion) through the platform
// GraphQL service (stubs.server on this machine): a request is made for the chosen type and shows as
// in progress with its local date while open, then as cancelled; a type never requested has no state.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PrivacyRequestTest {

  @Test
  fun requestIsInProgressUntilCancelled() = runBlocking {
    val server = AppServer.start()
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(
      RuntimeEnvironment.getApplication(), authentication, LoginModule
    ).apply { accessToken = authentication.login("member@example.com", "member-pass-2").execute().accessToken }
    val settings = SettingsModule()
    val repository = settings.provideSettingsRepository(settings.provideSettingsRemoteDataSource(apollo))

    assertNull(repository.getPrivacyRequest(Type.DELETION))

    val made = repository.createPrivacyRequest("please", Type.DATA_DOWNLOAD)
    assertEquals(Status.IN_PROGRESS to true, made.status to made.cancellable)
    assertTrue(Duration.between(made.date, LocalDateTime.now()).abs() < Duration.ofMinutes(1))
    assertEquals(Status.IN_PROGRESS, repository.getPrivacyRequest(Type.DATA_DOWNLOAD)!!.status)

    assertEquals(Status.CANCELLED, repository.cancelPrivacyRequest(Type.DATA_DOWNLOAD).status)
    assertEquals(Status.CANCELLED, repository.getPrivacyRequest(Type.DATA_DOWNLOAD)!!.status)
    assertNull(repository.getPrivacyRequest(Type.DATA_CORRECTION))
    server.close()
  }
}
