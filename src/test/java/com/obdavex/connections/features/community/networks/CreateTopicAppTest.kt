package com.obdavex.connections.features.community.networks

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicActivity
import com.obdavex.uicomponents.views.MVButton
import java.time.Duration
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
import start.ServedAppTest
import start.StartApplication
import start.semanticsTexts
import start.signIn
import start.waitUntil

// A new topic of a network in the booted app (its Hilt component): the form's fragment shows its title
// box and button; the member types a title and taps create, the connect GraphQL service (stubs.server)
// stores the topic in the network, the screen closes with the title, and the network screen lists it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateTopicAppTest : ServedAppTest() {

  @Test
  fun createsATopicInTheNetwork() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    // The token the app's start hands to the connect service when the member is signed in.
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    val activity = Robolectric.buildActivity(CreateTopicActivity::class.java,
      Intent().putExtra("network_id", "net-1")).setup().get()
    val root = activity.window.decorView
    val button = { root.findViewById<MVButton>(com.obdavex.connections.R.id.create_topic_button) }
    waitUntil(root) { button() != null }
    val title = root.findViewById<EditText>(com.obdavex.connections.R.id.topic_title_input)!!
    assertTrue(button()?.isShown == true && title.isShown)

    title.setText("Evening reflections")
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    button()!!.performClick()
    waitUntil(root) { activity.isFinishing }
    assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    assertEquals("Evening reflections", shadowOf(activity).resultIntent.getStringExtra("TOPIC_TITLE"))

    // The network screen's topics hold it.
    val network = Robolectric.buildActivity(NetworkDetailsActivity::class.java,
      Intent(app, NetworkDetailsActivity::class.java).putExtra("network_id", "net-1")).setup().get()
    val networkRoot = network.window.decorView
    waitUntil(networkRoot) { semanticsTexts(networkRoot).any { it.first == "Evening reflections" } }
    assertTrue(semanticsTexts(networkRoot).map { it.first }.toString(),
      semanticsTexts(networkRoot).any { it.first == "Evening reflections" })
  }
}
