package com.obdavex.connections.features.events.createevent

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventActivity
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventFragment
import com.obdavex.connections.features.events.createevent.presentation.viewmodel.CreateEventViewModel
import com.obdavex.connections.features.events.details.domain.model.EventDetailsModel
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.connections.features.events.details.presentation.viewmodel.EventDetailsViewModel
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import javax.imageio.ImageIO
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
import start.signIn
import start.waitUntil
import unnamed.EventCreated
import unnamed.EventLocation
import unnamed.LocalEventPhoto

// Creating an event in the booted app with a cover picked from the device: the create-event form sends
// the picture with the event (multipart) to the connect GraphQL service (stubs.server), and the new
// event's details have it as their image.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateEventGalleryCoverAppTest : ServedAppTest() {

  @Test
  fun galleryCoverIsKeptWithTheEvent() {
    ShadowChoreographer.setPaused(true)
    signIn()
    // The form is opened from the events screens, whose queries give the connect service the token its
    // upload sends.
    loadedDetails("ev-1")
    val form = Robolectric.buildActivity(CreateEventActivity::class.java).setup().get()
    val fragment = form.supportFragmentManager.fragments.filterIsInstance<CreateEventFragment>().single()
    val viewModel = ViewModelProvider(fragment, fragment.createEventViewModelFactory)[CreateEventViewModel::class.java]
    val png = File.createTempFile("cover", ".png").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) }
    viewModel.eventProps = viewModel.eventProps.copy(
      eventName = "Garden Sit",
      startDate = LocalDate.now().plusDays(10), startTime = LocalTime.of(9, 0),
      location = EventLocation("place-7", "Lakeside Pavilion", "1 Shore Rd", 40.7, -74.0, "America/New_York"),
      photo = LocalEventPhoto(png))
    viewModel.createEvent()

    var created: EventCreated? = null
    val until = System.currentTimeMillis() + 60_000
    while (created == null && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idle()
      created = viewModel.actionResult.value as? EventCreated
      Thread.sleep(50)
    }

    val image = loadedDetails(created!!.eventId).image
    assertTrue(image, image.endsWith("/" + png.name))
  }

  /** The event as its details screen loads it (the screen's view model is private to it). */
  private fun loadedDetails(eventId: String): EventDetailsModel {
    val details = Robolectric.buildActivity(EventDetailsActivity::class.java,
      Intent().putExtra(EventDetailsActivity.EVENT_ID, eventId)).setup().get()
    val detailsViewModel = EventDetailsActivity::class.java.getDeclaredField("eventDetailsViewModel")
      .apply { isAccessible = true }.get(details) as EventDetailsViewModel
    waitUntil(details.window.decorView, Duration.ofMillis(50)) { detailsViewModel.modelLiveData.value is BaseState.Data }
    @Suppress("UNCHECKED_CAST")
    return (detailsViewModel.modelLiveData.value as BaseState.Data<EventDetailsModel>).value
  }
}
