package com.obdavex.connections.features.people.friends

import android.content.Intent
import android.view.View
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.people.friends.presentation.FriendsListActivity
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import start.awaitLaidOut
import start.signIn
import stubs.server.AppServer

// A friends list the connect GraphQL service fails to answer (a friend of the member has no first
// name, so stubs.server's friends query fails) shows FriendsListActivity's error view.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FriendsListFailedAppTest {

  @Test
  fun aFailedFriendsListShowsTheErrorView() {
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    val app = RuntimeEnvironment.getApplication()
    val friends = Robolectric.buildActivity(FriendsListActivity::class.java, Intent(app, FriendsListActivity::class.java)).setup().get()
    awaitLaidOut(friends.window.decorView) {
      friends.findViewById<View>(R.id.error_layout)?.takeIf { it.isShown }
    }!!
  }

  // The server starts before the app boots: clients the app builds at its start read the trust store then.
  companion object {
    private lateinit var server: AppServer

    @JvmStatic @BeforeClass
    fun startServer() {
      val seed = Files.createTempFile("friends-failed-seed", ".json")
      Files.writeString(seed, Files.readString(AppServer.DEFAULT_SEED).replace("\"firstName\": \"Lena\"", "\"firstName\": null"))
      server = AppServer.start(seed, AppServer.DEFAULT_DIR)
    }

    @JvmStatic @AfterClass
    fun stopServer() { server.close() }
  }
}
