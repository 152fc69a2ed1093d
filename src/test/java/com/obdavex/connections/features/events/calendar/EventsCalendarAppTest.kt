package com.obdavex.connections.features.events.calendar

import android.content.Intent
import android.view.ViewGroup
import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import java.time.Duration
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
import start.shownTexts
import start.signIn
import start.waitUntil

// The calendar tab of the community events page in the booted app (hosted as EventsTabAppTest hosts the
// page): it lists the upcoming events of the connect GraphQL service (stubs.server), not the ended one
// (Reading Night).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsCalendarAppTest : ServedAppTest() {

  @Test
  fun listsTheUpcomingEvents() {
    signIn()
    val activity = Robolectric.buildActivity(EventGuestsContainerActivity::class.java,
      Intent().putExtra(EventGuestsContainerActivity.GUESTS_LIST_EXTRA_KEY, "ev-1")).setup().get()
    activity.findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CalendarFragment()).commitNow()
    val root = activity.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { shownTexts(root).containsAll(listOf("Breathwork Circle", "Sunrise Walk")) }

    val texts = shownTexts(root)
    assertTrue(texts.toString(), texts.containsAll(listOf("Breathwork Circle", "Sunrise Walk")))
    assertTrue(texts.toString(), texts.none { "Reading Night" in it })
  }
}
