package com.obdavex.connections.features.events.guestlists

import android.content.Intent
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

// An event's guest list in the booted app (its Hilt component): the attending tab of ev-1 lists the
// guest who accepted (Kenji Sato) from the connect GraphQL service (stubs.server), not the one whose
// invitation is still pending (the member, Omar Reyes).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventGuestsAppTest : ServedAppTest() {

  @Test
  fun attendingTabListsTheAcceptedGuest() {
    signIn()
    val activity = Robolectric.buildActivity(EventGuestsContainerActivity::class.java,
      Intent().putExtra(EventGuestsContainerActivity.GUESTS_LIST_EXTRA_KEY, "ev-1")).setup().get()
    val root = activity.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { shownTexts(root).any { "Kenji" in it } }

    val texts = shownTexts(root)
    assertTrue(texts.toString(), texts.any { "Kenji Sato" in it })
    assertTrue(texts.toString(), texts.none { "Omar Reyes" in it })
  }
}
