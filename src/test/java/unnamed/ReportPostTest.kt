package unnamed

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.google.gson.JsonPrimitive
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.network.ApolloNetworkService_Factory
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import start.storedRows
import stubs.server.AppServer

// Reporting a post through the connect GraphQL service (stubs.server): the server takes a report of
// a post, again with a new reason (the reason it keeps), and refuses one of a post that isn't there.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ReportPostTest {

  @Test
  fun takesAReportOfAPostOnly() = runBlocking {
    val server = AppServer.start()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val report = ReportPostUseCase(ReportPostRepository(ReportPostRemoteDataSource(apollo)))
    assertEquals(true, report("post-5", ReportReasonType.SPAM, null))
    assertEquals(true, report("post-5", ReportReasonType.OTHERS, "Off topic"))
    assertEquals(false, report("post-404", ReportReasonType.SPAM, null))
    // the server keeps the latest report with its reason (its store is not public)
    val kept = storedRows(server, "reports", "postId", "post-5").single()
    assertEquals(JsonPrimitive("OTHERS") to JsonPrimitive("Off topic"), kept.get("reasonType") to kept.get("reason"))
    server.close()
  }
}
