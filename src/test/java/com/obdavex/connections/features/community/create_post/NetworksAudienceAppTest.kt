package com.obdavex.connections.features.community.create_post

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.create_post.networks.presentation.view.NetworksAudienceActivity
import org.junit.Assert.assertEquals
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
import start.shownTexts
import start.signIn
import start.waitUntil

// Where a new post goes, as the feed and the post screen open it: the booted app (its component, through
// the audience entry point) lists the member's networks from the connect GraphQL service (stubs.server),
// and picking one makes it the post's network and closes the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworksAudienceAppTest : ServedAppTest() {

  private fun rows(activity: Activity, expected: List<String>): List<String> {
    fun shown() = shownTexts(activity.window.decorView).filter { it in NETWORKS }
    waitUntil(activity.window.decorView) { shown() == expected }
    return shown()
  }

  @Test
  fun listsTheMembersNetworksToPostIn() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    // The token the app's start hands to the connect service when the member is signed in.
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    val intent = Intent().setClassName(app, NetworksAudienceActivity::class.java.name)
      .putExtra("EXTRA_IS_FROM_CREATE_POST", true)
    val controller = Robolectric.buildActivity(NetworksAudienceActivity::class.java, intent).setup()
    val activity = controller.get()
    assertEquals(listOf("Mindful Leaders", "New York"), rows(activity, listOf("Mindful Leaders", "New York")).sorted())

    // A tap on a network picks it; opened from the post screen, this screen then closes. (Rows
    // ignore taps in their first 300 ms.)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val row = activity.window.decorView.findViewWithText("New York").parent as View
    row.performClick()
    // The pick is the post's network: the create-post state the post screen reads holds New York.
    val state = ConnectionsApplication.instance.globalState.createPostState
    waitUntil(activity.window.decorView) { state.value.selectedNetworkId == "net-2" }
    assertEquals(true to "net-2", activity.isFinishing to state.value.selectedNetworkId)
  }

  private fun View.findViewWithText(text: String): View {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.single()
  }

  companion object {
    private val NETWORKS = setOf("Mindful Leaders", "New York", "Morning Runners", "Los Angeles")
  }
}
