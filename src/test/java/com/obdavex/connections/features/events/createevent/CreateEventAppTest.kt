package com.obdavex.connections.features.events.createevent

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonPrimitive
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventActivity
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventFragment
import com.obdavex.connections.features.events.createevent.presentation.viewmodel.CreateEventViewModel
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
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
import unnamed.CreateEventProps
import unnamed.EventCreated
import unnamed.EventLocation
import unnamed.RemoteEventPhoto

// Creating an event in the booted app: the create-event form (its Hilt view model) with a name, a start,
// a picked place and a cover sends the event to the connect GraphQL service (stubs.server); the new
// event's details screen then shows its name and its place, and the service keeps its conference link.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateEventAppTest : ServedAppTest() {

  @Test
  fun createdEventShowsWithItsPlace() {
    val created = create { it.copy(
      eventName = "Lakeside Meditation",
      startDate = LocalDate.now().plusDays(10), startTime = LocalTime.of(9, 0),
      location = EventLocation("place-7", "Lakeside Pavilion", "1 Shore Rd", 40.7, -74.0, "America/New_York"),
      photo = RemoteEventPhoto("https://images.example/events/lakeside.jpg")) }

    val details = Robolectric.buildActivity(EventDetailsActivity::class.java,
      Intent().putExtra(EventDetailsActivity.EVENT_ID, created.eventId)).setup().get()
    val root = details.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { "Lakeside Pavilion" in it.first } }
    val texts = semanticsTexts(root).map { it.first }
    assertTrue(texts.toString(), "Lakeside Meditation" in texts)
    assertTrue(texts.toString(), texts.any { "Lakeside Pavilion" in it })
  }

  @Test
  fun createdEventKeepsItsConferenceLink() {
    val created = create { it.copy(
      eventName = "Evening Sit", startDate = LocalDate.now().plusDays(10), startTime = LocalTime.of(19, 0),
      conferenceLink = "https://meet.example/evening-sit",
      photo = RemoteEventPhoto("https://images.example/events/lakeside.jpg")) }

    assertEquals(JsonPrimitive("https://meet.example/evening-sit"),
      storedRows(server, "events", "id", created.eventId).single().get("conferenceLink"))
  }

  /** Fills the signed-in member's create-event form through [edit] and sends it; the event it created. */
  private fun create(edit: (CreateEventProps) -> CreateEventProps): EventCreated {
    ShadowChoreographer.setPaused(true)
    signIn()
    val form = Robolectric.buildActivity(CreateEventActivity::class.java).setup().get()
    val fragment = form.supportFragmentManager.fragments.filterIsInstance<CreateEventFragment>().single()
    val viewModel = ViewModelProvider(fragment, fragment.createEventViewModelFactory)[CreateEventViewModel::class.java]
    viewModel.eventProps = edit(viewModel.eventProps)
    viewModel.createEvent()

    var created: EventCreated? = null
    val until = System.currentTimeMillis() + 60_000
    while (created == null && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idle()
      created = viewModel.actionResult.value as? EventCreated
      Thread.sleep(50)
    }
    return created!!
  }
}
