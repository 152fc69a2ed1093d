package com.obdavex.connections.features.events.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.connections.features.events.main.presentation.view.EventsFragment
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.mva.core.views.MVEventCard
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
import start.click
import start.semanticsTexts
import start.shownTexts
import start.signIn
import start.waitUntil

// The member answers an invitation from the community events page in the booted app: the discover tab
// lists the events of the connect GraphQL service (stubs.server) down the page; the tapped card opens
// ev-1's details, where Going is sent; the guest list then holds the member beside the host and the
// other guest, the My events tab lists ev-1 beside the event already accepted, and Not going takes the
// answer back.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventRsvpJourneyAppTest : ServedAppTest() {

  @Test
  fun acceptedInvitationShowsInGuestsAndMyEvents() {
    signIn()
    // The events tab hosted as EventsTabAppTest hosts it
    val host = Robolectric.buildActivity(EventGuestsContainerActivity::class.java,
      Intent().putExtra(EventGuestsContainerActivity.GUESTS_LIST_EXTRA_KEY, "ev-1")).setup().get()
    host.findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, EventsFragment()).commitNow()
    val root = host.window.decorView
    val page = { type: Class<*> -> host.supportFragmentManager.fragments.filterIsInstance<EventsFragment>().single().childFragmentManager.fragments.singleOrNull { type.isInstance(it) }?.view }
    val discover = { page(DiscoverEventsFragment::class.java) }
    waitUntil(root, Duration.ofMillis(50)) { discover()?.let { shownTexts(it).containsAll(listOf("Breathwork Circle", "Sunrise Walk")) } == true }
    assertTrue(shownTexts(discover()!!).toString(), shownTexts(discover()!!).containsAll(listOf("Breathwork Circle", "Sunrise Walk")))
    cards(discover()!!).first { "Breathwork Circle" in shownTexts(it) }.performClick()

    val details = Robolectric.buildActivity(EventDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    val detailsRoot = details.window.decorView
    waitUntil(detailsRoot, Duration.ofMillis(50)) { semanticsTexts(detailsRoot).any { it.first == "Going" } }
    click(semanticsTexts(detailsRoot).first { it.first == "Going" }.second)
    waitUntil(detailsRoot, Duration.ofMillis(50)) { semanticsTexts(detailsRoot).any { it.first == "2 / 2" } }
    click(semanticsTexts(detailsRoot).first { it.first == "2 / 2" }.second)

    val guests = Robolectric.buildActivity(EventGuestsContainerActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
    val guestsRoot = guests.window.decorView
    waitUntil(guestsRoot, Duration.ofMillis(50)) { "Omar Reyes" in shownTexts(guestsRoot) }
    assertTrue(shownTexts(guestsRoot).toString(), shownTexts(guestsRoot).containsAll(listOf("Ines Moreau", "Kenji Sato", "Omar Reyes")))

    root.findViewById<ViewPager>(com.obdavex.connections.R.id.viewPager)!!.currentItem = 2
    val myEvents = { page(MyEventsFragment::class.java) }
    waitUntil(root, Duration.ofMillis(50)) { myEvents()?.let { "Founders Dinner" in shownTexts(it) && "Breathwork Circle" in shownTexts(it) } == true }
    assertTrue(shownTexts(myEvents()!!).toString(), shownTexts(myEvents()!!).containsAll(listOf("Breathwork Circle", "Founders Dinner")))

    click(semanticsTexts(detailsRoot).first { it.first == "Not going" }.second)
    waitUntil(detailsRoot, Duration.ofMillis(50)) { semanticsTexts(detailsRoot).any { it.first == "1 / 2" } }
    assertEquals(listOf("Going"), semanticsTexts(detailsRoot).map { it.first }.filter { it == "Going" || it == "Not going" })
  }

  /** The event cards under [view]. */
  private fun cards(view: View): List<View> = when (view) {
    is MVEventCard -> if (view.isShown) listOf(view) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
    else -> emptyList()
  }
}
