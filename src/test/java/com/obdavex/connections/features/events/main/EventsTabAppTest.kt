package com.obdavex.connections.features.events.main

import android.content.Intent
import android.view.ViewGroup
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.connections.features.events.main.presentation.view.EventsFragment
import com.obdavex.uicomponents.views.MVTabLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.signIn
import start.waitUntil

// The events tab of the community screen in the booted app (its Hilt component injects the fragment):
// it binds its layout (the tab bar is of the class its bind looks up) and shows its three titled tabs.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsTabAppTest : ServedAppTest() {

  @Test
  fun showsTheThreeEventTabs() {
    signIn()
    // A Hilt activity of the events job hosts the tab; its own content is taken away so only the tab is read
    val activity = Robolectric.buildActivity(EventGuestsContainerActivity::class.java,
      Intent().putExtra(EventGuestsContainerActivity.GUESTS_LIST_EXTRA_KEY, "ev-1")).setup().get()
    activity.findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, EventsFragment()).commitNow()
    val root = activity.window.decorView
    val tabs = { root.findViewById<MVTabLayout>(com.obdavex.connections.R.id.tabLayout) }
    waitUntil(root) { (tabs()?.tabCount ?: 0) == 3 }

    assertTrue(tabs()!!.isShown)
    val titles = (0 until 3).map { tabs()!!.getTabAt(it)!!.text?.toString().orEmpty() }
    assertTrue(titles.toString(), titles.none { it.isBlank() })
  }
}
