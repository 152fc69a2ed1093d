package com.obdavex.connections.features.events.my

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.R
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventActivity
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.connections.features.events.main.presentation.view.EventsFragment
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.toUserProfileDetails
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
import start.ServedAppTest
import start.StartApplication
import start.findViews
import start.loadProfile
import start.shownTexts
import start.signIn
import start.waitUntil

// The My events tab of the community events page in the booted app, with `flag_show_create_event` on: a
// member (level 3) gets the create-event entry above the events he goes to, and it opens the create
// form; a free member (level 1) gets none.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyEventsCreateEntryAppTest : ServedAppTest() {

  @Test
  fun memberOpensTheCreateFormFromMyEvents() {
    signIn()
    val (host, myEvents) = openMyEvents()
    val entries = findViews(myEvents, View::class.java).filter { it.id == R.id.actionIcon }
    assertEquals(1, entries.size)
    (entries.single().parent as View).performClick()
    assertEquals(CreateEventActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
  }

  @Test
  fun freeMemberGetsNoEntry() {
    signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")
    val (_, myEvents) = openMyEvents()
    assertTrue(findViews(myEvents, View::class.java).none { it.id == R.id.actionIcon })
  }

  /** The events page hosted as EventRsvpJourneyAppTest hosts it, on its My events tab once the list is shown. */
  private fun openMyEvents(): Pair<EventGuestsContainerActivity, View> {
    LoginModule.userInfo.user = loadProfile().toUserProfileDetails()
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("flag_show_create_event" to true))
    val host = Robolectric.buildActivity(EventGuestsContainerActivity::class.java,
      Intent().putExtra(EventGuestsContainerActivity.GUESTS_LIST_EXTRA_KEY, "ev-1")).setup().get()
    host.findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, EventsFragment()).commitNow()
    val root = host.window.decorView
    root.findViewById<ViewPager>(R.id.viewPager)!!.currentItem = 2
    val myEvents = { host.supportFragmentManager.fragments.filterIsInstance<EventsFragment>().single()
      .childFragmentManager.fragments.singleOrNull { it is MyEventsFragment }?.view }
    waitUntil(root, Duration.ofMillis(50)) { myEvents()?.let { shownTexts(it).isNotEmpty() } == true }
    return host to myEvents()!!
  }
}
