package start

import android.os.Looper
import com.obdavex.mva.onboarding.presentation.view.activity.WelcomeActivity
import com.obdavex.mva.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import stubs.server.AppServer

// The start: the manifest's MVApplication and its Hilt component come up, then the launcher. Signed out,
// HomeActivity logs out, which opens the welcome screen. Native graphics give it a sandbox of its own, so the
// booted app's singletons don't reach the other tests (they build their own objects).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

  @Test
  fun signedOutLauncherOpensWelcome() {
    val server = AppServer.start()
    try {
      val app = RuntimeEnvironment.getApplication()
      val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
      assertEquals(HomeActivity::class.java.name, launch.component!!.className)
      Robolectric.buildActivity(HomeActivity::class.java, launch).setup()
      shadowOf(Looper.getMainLooper()).idle()
      val welcome = shadowOf(app).nextStartedActivity
      assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
      val activity = Robolectric.buildActivity(WelcomeActivity::class.java, welcome).setup().get()
      assertTrue(activity.window.decorView.isShown)
    } finally {
      server.close()
    }
  }
}
