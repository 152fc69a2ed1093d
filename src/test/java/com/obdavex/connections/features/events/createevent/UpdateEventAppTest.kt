package com.obdavex.connections.features.events.createevent

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.obdavex.connections.R
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventActivity
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import java.time.Duration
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
import org.robolectric.shadows.ShadowChoreographer
import start.ServedAppTest
import start.StartApplication
import start.semanticsTexts
import start.signIn
import start.storedRows
import start.waitUntil

// Editing an event in the booted app: the create-event form opened with the member's own event
// (Sunrise Walk, ev-2, cached by its details screen) sends the new title to the connect GraphQL
// service (stubs.server), which keeps it with the event's cover; the form closes and the details
// screen shows the new title. No built screen opens the form in edit mode, so it is opened with the
// "event_id" extra its activity reads.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateEventAppTest : ServedAppTest() {

  @Test
  fun editedTitleIsStoredAndShown() {
    ShadowChoreographer.setPaused(true)
    signIn()
    val details = Robolectric.buildActivity(EventDetailsActivity::class.java,
      Intent().putExtra(EventDetailsActivity.EVENT_ID, "ev-2")).setup().get()
    val shown = details.window.decorView
    waitUntil(shown, Duration.ofMillis(50)) { semanticsTexts(shown).any { it.first == "Sunrise Walk" } }

    val form = Robolectric.buildActivity(CreateEventActivity::class.java,
      Intent().putExtra("event_id", "ev-2")).setup().get()
    val title = form.findViewById<EditText>(R.id.eventEditText)!!
    waitUntil(form.window.decorView, Duration.ofMillis(50)) { title.text.toString() == "Sunrise Walk" }
    title.setText("Sunrise Walk and Stretch")
    // The save button takes no tap within 300 ms of the clock's last one (0 at start).
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    form.findViewById<View>(R.id.createEventButton)!!.performClick()
    waitUntil(form.window.decorView, Duration.ofMillis(50)) { form.isFinishing }

    val stored = storedRows(server, "events", "id", "ev-2").single()
    assertEquals(listOf("Sunrise Walk and Stretch", "img-ev-2"),
      listOf(stored["title"].asString, stored["image"].asJsonObject["id"].asString))
    assertTrue(form.isFinishing)
    waitUntil(shown, Duration.ofMillis(50)) { semanticsTexts(shown).any { it.first == "Sunrise Walk and Stretch" } }
    assertTrue(semanticsTexts(shown).map { it.first }.toString(),
      semanticsTexts(shown).any { it.first == "Sunrise Walk and Stretch" })
  }
}
