package com.obdavex.connections.features.community.networks

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import java.time.Duration
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.shownTexts
import start.signIn
import start.waitUntil

// Network search, as the networks screen's search action opens it: in the booted app (its Hilt
// component) a keyword typed by the signed-in member finds, from the connect GraphQL service
// (stubs.server), one of the member's own networks and one open network.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchNetworkAppTest : ServedAppTest() {

  private fun shownTitles(activity: Activity, expected: List<String>): List<String> {
    fun titles() = shownTexts(activity.window.decorView).filter { it in TITLES }
    // The search box waits for typing to pause before it searches: let the main clock run too.
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { titles() == expected }
    return titles()
  }

  @Test
  fun findsNetworksByKeyword() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken

    val intent = Intent().setClassName(app, SearchNetworkActivity::class.java.name)
    val activity = Robolectric.buildActivity(SearchNetworkActivity::class.java, intent).setup().get()
    activity.findViewById<EditText>(com.obdavex.connections.R.id.search_edit_text)!!.setText("or")
    assertEquals(listOf("New York", "Morning Runners"), shownTitles(activity, listOf("New York", "Morning Runners")))
  }

  companion object {
    private val TITLES = setOf("Mindful Leaders", "New York", "Morning Runners", "Los Angeles")
  }
}
