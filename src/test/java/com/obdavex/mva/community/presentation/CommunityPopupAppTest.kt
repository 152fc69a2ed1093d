package com.obdavex.mva.community.presentation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import unnamed.AppUtils

// The community popup as a finished quest step opens it (AppUtils.startCommunityPopup): the booted app
// shows the community's name and passphrase with a join button, and the button closes the popup.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityPopupAppTest {

  private fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  @Test
  fun showsTheCommunityAndJoinCloses() {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    AppUtils.startCommunityPopup(host, "Morning Runners", "https://community.example/runners",
      "https://images.example/networks/net-3.jpg", "run-together", null)
    val intent = shadowOf(host).nextStartedActivity
    assertEquals(CommunityPopupActivity::class.java.name, intent.component!!.className)

    val popup = Robolectric.buildActivity(CommunityPopupActivity::class.java, intent).setup().get()
    val shown = texts(popup.window.decorView)
    assertTrue(shown.toString(), shown.containsAll(listOf("Morning Runners", "run-together")))

    val join = popup.findViewById<View>(com.obdavex.mva.core.R.id.btn_action)!!
    assertEquals(popup.getString(com.obdavex.mva.core.R.string.str_join), (join as TextView).text.toString())
    join.performClick()
    assertTrue(popup.isFinishing)
  }
}
