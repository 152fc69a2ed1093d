package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.ui.home.HomeActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.AppServer

// The signed-in start: the member signs in as the log-in screen leaves it (tokens, signed-in flag, the
// profile the app loads), then the launcher HomeActivity opens on the Today tab, which greets the member
// and shows the program the member is enrolled in (Deep Sleep Journey). Frames advance only as the
// test idles the looper: the home's endless animations would otherwise keep the looper busy forever.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignedInHomeTest {

  @Test
  fun signedInHomeShowsTheMembersToday() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").setScope("openid profile email offline_access").execute()
    LoginModule.userInfo.userToken =
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken)
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    LoginModule.userInfo.user = loadProfile().toUserProfileDetails()
    ShadowChoreographer.setPaused(true)
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
    var shown = emptyList<String>()
    for (step in 1..600) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      shown = texts(activity.window.decorView)
      if (shown.containsAll(listOf("Hello Omar", "Deep Sleep Journey"))) break
      Thread.sleep(100)
    }
    assertTrue(shown.toString(), shown.containsAll(listOf("Hello Omar", "Deep Sleep Journey", "Today", "Programs")))
  }

  private fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

  // The server starts before the app boots: clients the app builds at its start read the trust store then.
  companion object {
    private lateinit var server: AppServer

    @JvmStatic @BeforeClass
    fun startServer() { server = AppServer.start() }

    @JvmStatic @AfterClass
    fun stopServer() { server.close() }
  }
}
