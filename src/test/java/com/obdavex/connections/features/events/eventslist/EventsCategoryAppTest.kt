package com.obdavex.connections.features.events.eventslist

import android.content.Intent
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsActivity
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.CategoryEventsListModel
import java.time.Duration
import org.junit.Assert.assertTrue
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

// An events category's list in the booted app, opened as the discover tab's "see all" opens it (the
// category's id, title and code): its events tab lists the category's upcoming events (Social: Sunrise
// Walk, Founders Dinner) from the connect GraphQL service (stubs.server), not its past one or another
// category's.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsCategoryAppTest : ServedAppTest() {

  @Test
  fun categoryListShowsItsUpcomingEvents() {
    signIn()
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(app, EventsActivity::class.java)
      .putExtra("category", CategoryEventsListModel("cat-2", "Social", "social"))
    val activity = Robolectric.buildActivity(EventsActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    val shown = listOf("Sunrise Walk", "Founders Dinner")
    waitUntil(root, Duration.ofMillis(50)) { shown.all { name -> shownTexts(root).any { name in it } } }

    val texts = shownTexts(root)
    assertTrue(texts.toString(), shown.all { name -> texts.any { name in it } })
    assertTrue(texts.toString(), texts.none { "Reading Night" in it || "Breathwork Circle" in it })
  }
}
