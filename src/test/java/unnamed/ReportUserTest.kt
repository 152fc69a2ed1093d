package unnamed

import android.os.Looper
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.network.ApolloNetworkService_Factory
import java.nio.file.Files
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// Reporting a user through the report sheet's model and the connect GraphQL service (stubs.server):
// a user not yet reported is reported with a reason and then shows as reported; an unsigned report
// is refused with an error message.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ReportUserTest {

  @Test
  fun reportedUserShowsAsReported() = runBlocking {
    val server = AppServer.start()
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    )
    val model = ReportUserViewModel(ReportUseCase(apollo), UserIsReportedUseCase(apollo))

    model.reportUser("1004", "HARASSMENT", null)
    waitFor { model.uiState.value.errorMessage != null }
    assertTrue(model.uiState.value.errorMessage != null)
    assertEquals(ReportUserEvent.CONSUMED, model.uiState.value.reportUserEvent)
    assertFalse(model.uiState.value.reportingUserSubmitted)

    apollo.accessToken = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    model.blockUser("1004", false)
    waitFor { model.uiState.value.isUserReported != null }
    assertEquals(false, model.uiState.value.isUserReported)

    model.reportUser("1004", "HARASSMENT", "Rude messages")
    waitFor { model.uiState.value.reportUserEvent == ReportUserEvent.REPORTED }
    assertEquals(ReportUserEvent.REPORTED, model.uiState.value.reportUserEvent)
    assertEquals(true, model.uiState.value.isUserReported)
    assertEquals(null, model.uiState.value.errorMessage)
    assertEquals(true, UserIsReportedUseCase(apollo)("1004"))
    assertEquals(false, UserIsReportedUseCase(apollo)("1005"))
    server.close()
  }

  /** Runs the main looper until [done] holds (up to 60 s); the model's coroutines resume there. */
  private suspend fun waitFor(done: () -> Boolean) {
    for (i in 1..1200) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done()) return
      delay(50)
    }
  }
}
