package com.obdavex.connections.features.events.invite

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteUserListPagingSource
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteUserRemoteDataSourceImpl
import com.obdavex.connections.features.events.invite.domain.model.EventInviteUserModel.InviteStatus
import com.obdavex.connections.features.events.invite.domain.model.mapToEventInviteUserModel
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteActivity
import com.obdavex.connections.features.events.main.presentation.view.EventsFragment
import com.obdavex.mva.core.views.MVEventCard
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import start.findViews
import start.semanticsTexts
import start.shownTexts
import start.signIn
import start.waitUntil

// The host invites a friend to their event through the booted app's screens (event invites on): the
// discover card of the member's own event (Sunrise Walk, ev-2) opens its guest lists with the invite
// action; the invite screen lists the member's friend Lena Park, who is picked and invited; the connect
// GraphQL service (stubs.server) has her invited, and the guest lists' invited tab lists her beside the
// guest already there.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventInviteJourneyAppTest : ServedAppTest() {

  @Test
  fun hostInvitesAFriendWhoShowsInTheInvitedTab() {
    // The profile's uid as the connect service names its users: the discover card knows the member's own event by it
    signIn(uid = "auth0|u-member-1002")
    // The events tab hosted as EventRsvpJourneyAppTest hosts it
    val host = Robolectric.buildActivity(EventGuestsContainerActivity::class.java,
      Intent().putExtra(EventGuestsContainerActivity.GUESTS_LIST_EXTRA_KEY, "ev-1")).setup().get()
    host.findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, EventsFragment()).commitNow()
    val root = host.window.decorView
    val discover = { host.supportFragmentManager.fragments.filterIsInstance<EventsFragment>().single().childFragmentManager.fragments.singleOrNull { it is DiscoverEventsFragment }?.view }
    waitUntil(root, Duration.ofMillis(50)) { discover()?.let { "Sunrise Walk" in shownTexts(it) } == true }
    findViews(discover()!!, MVEventCard::class.java).first { "Sunrise Walk" in shownTexts(it) }
      .findViewById<View>(com.obdavex.mva.core.R.id.closeFriendsLayout)!!.performClick()

    val guests = Robolectric.buildActivity(EventGuestsContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    val guestsRoot = guests.window.decorView
    waitUntil(guestsRoot, Duration.ofMillis(50)) { "Kenji Sato" in shownTexts(guestsRoot) && semanticsTexts(guestsRoot).any { it.first == "Event guest lists invite" } }
    click(semanticsTexts(guestsRoot).first { it.first == "Event guest lists invite" }.second)

    val invite = Robolectric.buildActivity(EventInviteActivity::class.java, shadowOf(guests).nextStartedActivity).setup().get()
    val inviteRoot = invite.window.decorView
    // The rows of the lists (the tabs' pager is a RecyclerView of whole pages)
    val lena = { findViews(inviteRoot, RecyclerView::class.java).filter { it.parent !is ViewPager2 }.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.firstOrNull { "Lena Park" in shownTexts(it) } }
    waitUntil(inviteRoot, Duration.ofMillis(50)) { lena() != null }
    lena()!!.findViewById<View>(R.id.inviteButton)!!.performClick()
    waitUntil(inviteRoot, Duration.ofMillis(50)) { invite.findViewById<View>(R.id.invitee_container)!!.isShown }
    // A second tap within 300 ms of the first is dropped by the app's click guard.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    invite.findViewById<View>(R.id.invite)!!.performClick()
    waitUntil(inviteRoot, Duration.ofMillis(50)) { invite.isFinishing }
    assertTrue(invite.isFinishing)
    val stored = runBlocking {
      val page = EventInviteUserListPagingSource(EventInviteUserRemoteDataSourceImpl(ConnectionsApplication.instance.appComponent.apollo()), "ev-2", "Lena")
        .load(LoadParams.Refresh(null, 30, false)) as LoadResult.Page
      page.data.map { it.mapToEventInviteUserModel() }.map { it.displayName to it.inviteStatus }
    }
    assertEquals(listOf("Lena Park" to InviteStatus.INVITED), stored)

    click(semanticsTexts(guestsRoot).first { it.first == "Invited tab default title" }.second)
    waitUntil(guestsRoot, Duration.ofMillis(50)) { "Lena Park" in shownTexts(guestsRoot) }
    assertTrue(shownTexts(guestsRoot).toString(), shownTexts(guestsRoot).containsAll(listOf("Kenji Sato", "Lena Park")))
  }
}
