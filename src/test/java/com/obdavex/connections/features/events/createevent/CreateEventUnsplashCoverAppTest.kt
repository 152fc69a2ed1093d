package com.obdavex.connections.features.events.createevent

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.unsplash.pickerandroid.photopicker.data.UnsplashLinks
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto
import com.unsplash.pickerandroid.photopicker.data.UnsplashUrls
import com.unsplash.pickerandroid.photopicker.data.UnsplashUser
import com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity
import com.obdavex.connections.R
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventActivity
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventFragment
import com.obdavex.connections.features.events.createevent.presentation.view.main.UnsplashImageConfirmationActivity
import com.obdavex.connections.features.events.createevent.presentation.viewmodel.CreateEventViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.ServedAppTest
import start.StartApplication
import start.signIn
import start.windows
import unnamed.RemoteEventPhoto

// An event cover from the photo service: on the create-event form the cover's Unsplash choice opens the
// picker; the photo picked there opens the app's confirmation screen (which the manifest must declare for
// a phone to start it), and its select button makes the photo the form's cover.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateEventUnsplashCoverAppTest : ServedAppTest() {

  @Test
  fun pickedUnsplashPhotoIsConfirmedAndBecomesTheCover() {
    ShadowChoreographer.setPaused(true)
    signIn()
    val app = RuntimeEnvironment.getApplication()
    val form = Robolectric.buildActivity(CreateEventActivity::class.java).setup().get()
    val fragment = form.supportFragmentManager.fragments.filterIsInstance<CreateEventFragment>().single()
    // The form's clicks are debounced (300 ms): the clock moves on before each tap.
    fun tap(view: View) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
      view.performClick()
      shadowOf(Looper.getMainLooper()).idle()
    }
    tap(fragment.requireView().findViewById<View>(R.id.eventImageView)!!)
    tap(windows().mapNotNull { it.findViewById<View>(R.id.unsplashContainer) }.single())
    val picker = shadowOf(form).nextStartedActivityForResult.intent
    assertEquals(UnsplashPickerActivity::class.java.name, picker.component?.className)

    // The picker hands back the member's photo, as the photo SDK does.
    val links = UnsplashLinks(null, "https://unsplash.example/@ana", null, null, null, null, null)
    val urls = UnsplashUrls(null, null, null, "https://images.example/unsplash/lake-regular.jpg",
      null, "https://images.example/unsplash/lake-full.jpg", null)
    val photo = UnsplashPhoto("ph-1", null, 1200, 800, null, 0, "Lake", urls, links,
      UnsplashUser("u-1", "ana", "Ana", null, null, null, 0, 0, null, urls, links))
    shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
      Intent().putParcelableArrayListExtra("EXTRA_PHOTOS", arrayListOf(photo)))
    shadowOf(Looper.getMainLooper()).idle()
    val confirmation = shadowOf(form).nextStartedActivityForResult.intent
    assertNotNull("the confirmation screen is declared", app.packageManager.resolveActivity(confirmation, 0))

    val confirm = Robolectric.buildActivity(UnsplashImageConfirmationActivity::class.java, confirmation).setup().get()
    tap(confirm.findViewById<View>(R.id.selectImageButton)!!)
    assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
    shadowOf(form).receiveResult(confirmation, Activity.RESULT_OK, shadowOf(confirm).resultIntent)
    shadowOf(Looper.getMainLooper()).idle()

    val viewModel = ViewModelProvider(fragment, fragment.createEventViewModelFactory)[CreateEventViewModel::class.java]
    assertEquals("https://images.example/unsplash/lake-regular.jpg", (viewModel.eventProps.photo as RemoteEventPhoto).url)
  }
}
