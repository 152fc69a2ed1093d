package com.obdavex.connections.features.events.eventslist

import android.content.Intent
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsListModel
import com.obdavex.connections.features.events.my.domain.model.MyEventsModel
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

// The member's hosting list in the booted app, opened as My events opens a section: the events list
// shows the upcoming event the member hosts (Sunrise Walk), from the connect GraphQL service
// (stubs.server), and not one they only attend or another host's.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsListAppTest : ServedAppTest() {

  @Test
  fun hostingListShowsTheMembersEvent() {
    signIn()
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(app, EventsListActivity::class.java)
      .putExtra("myEvents", MyEventsListModel(MyEventsModel.EventSectionModel.SectionType.HOSTING))
    val activity = Robolectric.buildActivity(EventsListActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { shownTexts(root).any { "Sunrise Walk" in it } }

    val texts = shownTexts(root)
    assertTrue(texts.toString(), texts.any { "Sunrise Walk" in it })
    assertTrue(texts.toString(), texts.none { "Breathwork Circle" in it || "Founders Dinner" in it })
  }
}
