package com.obdavex.mva.today

import android.content.Intent
import android.view.View
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.connections.features.events.rsvp.presentation.view.RsvpDialogFragment
import com.obdavex.mva.R
import com.obdavex.mva.events.domain.model.PremiumEventModel
import com.obdavex.mva.today.domain.model.TodaySection
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.bootHome
import start.click
import start.scrollTo
import start.semanticsTexts
import start.shownTexts
import start.signIn
import start.todayOf
import start.waitUntil

// Today's live classes row on the booted home: the member (level 3) scrolls to the premium category's
// upcoming event (Live Yoga Flow, ev-6, stubs.server's "premium" event category, request 119), whose card shows
// its date and time in the event's zone; the card's Rsvp button opens the event's RSVP dialog, whose Going
// accepts the event (stored for the row), and a tap on the card opens the event's details screen, where the
// member is its one guest.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodayLiveClassesAppTest : ServedAppTest() {

  @Test
  fun aLiveClassOnTodayIsRsvpedAndOpened() {
    signIn()
    val app = RuntimeEnvironment.getApplication()
    val activity = bootHome().get()
    val decor = activity.window.decorView
    waitUntil(decor, Duration.ofMillis(50)) { semanticsTexts(decor).any { it.first == "Deep Sleep Journey" } }
    val today = todayOf(activity)!!
    fun card() = semanticsTexts(today.requireView()).firstOrNull { it.first == "Live Yoga Flow" && !it.second.boundsInRoot.isEmpty }?.second
    waitUntil(decor, Duration.ofMillis(50)) { scrollTo(today, TodaySection.EVENTS); card() != null }
    val cardId = card()!!.parent!!.id
    assertTrue(semanticsTexts(today.requireView()).any { it.first == "Tue, 8 Jul, 01:00PM - 02:00PM" && it.second.parent!!.id == cardId })
    click(semanticsTexts(today.requireView()).first { it.first == "Rsvp" && generateSequence(it.second) { n -> n.parent }.any { n -> n.id == cardId } }.second)
    waitUntil(decor, Duration.ofMillis(50)) { today.childFragmentManager.fragments.any { it is RsvpDialogFragment } }
    val rsvp = today.childFragmentManager.fragments.filterIsInstance<RsvpDialogFragment>().single().dialog!!.window!!.decorView
    assertTrue(shownTexts(rsvp).toString(), "Live Yoga Flow" in shownTexts(rsvp))
    rsvp.findViewById<View>(R.id.rsvp_dialog_fragment_material_button)!!.performClick()
    fun status() = today.viewModel.stateFlow.value.getData<PremiumEventModel>(TodaySection.EVENTS).items.single { it.eventId == "ev-6" }.userStatus
    waitUntil(decor, Duration.ofMillis(50)) { status() == "accepted" }
    assertEquals("accepted", status())
    click(card()!!)
    var opened: Intent? = null
    waitUntil(decor) { opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == EventDetailsActivity::class.java.name }; opened != null }
    assertEquals("ev-6", opened!!.getStringExtra("event_id"))
    val details = Robolectric.buildActivity(EventDetailsActivity::class.java, opened).setup().get().window.decorView
    fun shown() = semanticsTexts(details).map { it.first }
    waitUntil(details, Duration.ofMillis(50)) { shown().containsAll(listOf("Live Yoga Flow", "1 / 1")) }
    assertTrue(shown().toString(), shown().containsAll(listOf("Live Yoga Flow", "1 / 1", "Not going")))
  }
}
