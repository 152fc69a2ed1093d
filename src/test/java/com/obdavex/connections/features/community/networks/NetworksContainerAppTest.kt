package com.obdavex.connections.features.community.networks

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment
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
import start.click
import start.nextStarted
import start.semanticsTexts
import start.shownTexts
import start.signIn
import start.waitUntil

// The networks screen, as the network screen (NetworksNavigator) and the feed open it: the booted app
// (its Hilt component) shows a network's discussions (the posts of that network only, through the
// feed screen's network listing, and a Write post on the network) or, without a network, the networks
// container whose Discover tab lists the networks open to the member, from the connect GraphQL service
// (stubs.server).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworksContainerAppTest : ServedAppTest() {

  private fun shownPosts(activity: Activity, expected: List<String>): List<String> {
    fun shown() = shownTexts(activity.window.decorView).filter { it in POST_TITLES }
    waitUntil(activity.window.decorView) { shown() == expected }
    return shown()
  }

  @Test
  fun showsTheDiscussionsOfANetwork() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    // The token the app's start hands to the connect service when the member is signed in.
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    // The extras NetworksNavigator.openNetworksContainer(context, "net-1", hideNetworkName = true) puts.
    val intent = Intent(app, NetworksContainerActivity::class.java)
      .putExtra("network_id", "net-1").putExtra("hide_network_name", true).putExtra("hide_topic_name", false)
    val activity = Robolectric.buildActivity(NetworksContainerActivity::class.java, intent).setup().get()
    // Newest first: the three posts of Mindful Leaders.
    assertEquals(listOf("Question", "Focus", "Hello"), shownPosts(activity, listOf("Question", "Focus", "Hello")))
    assertTrue("Discussions" in shownTexts(activity.window.decorView))

    // Its Write post opens the post form on the network.
    val root = activity.window.decorView
    waitUntil(root) { semanticsTexts(root).any { it.first == "Write post" } }
    click(semanticsTexts(root).first { it.first == "Write post" }.second)
    val next = nextStarted(root)!!
    assertEquals(listOf(CreateOrEditPostActivity::class.java.name, "net-1"),
      listOf(next.component?.className, next.getStringExtra("post_selected_network_id")))
  }

  @Test
  fun discoversNetworksToJoin() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    // Without a network, the screen is the networks container: the member's networks and Discover.
    val activity = Robolectric.buildActivity(NetworksContainerActivity::class.java,
      Intent(app, NetworksContainerActivity::class.java)).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val container = activity.supportFragmentManager.fragments.filterIsInstance<NetworksContainerFragment>().single()
    container.goToDiscoverTab()
    fun shown() = shownTexts(activity.window.decorView).filter { it == "Morning Runners" || it == "Los Angeles" }.distinct()
    waitUntil(activity.window.decorView) { shown().size == 2 }
    // The networks open to the member: a program and a place.
    assertEquals(listOf("Los Angeles", "Morning Runners"), shown().sorted())
  }

  companion object {
    // The titles of the posts of the member's networks.
    private val POST_TITLES = setOf("Hello", "Park meetup", "Focus", "Route", "Books", "Question")
  }
}
