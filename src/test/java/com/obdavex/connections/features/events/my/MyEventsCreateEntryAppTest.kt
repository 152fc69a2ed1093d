package com.obdavex.connections.features.events.my

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.container.CommunityContainerFragment
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventActivity
import com.obdavex.connections.features.events.main.presentation.view.EventsFragment
import com.obdavex.connections.features.events.main.presentation.view.TAB_MY_EVENTS
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.mva.ui.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.awaitLaidOut
import start.bootHome
import start.click
import start.findViews
import start.loadProfile
import start.semanticsNodes
import start.semanticsTexts
import start.shownTexts
import start.signIn
import start.waitUntil

// The My events tab of the community events page, opened from home (Community, Events, My events) with the
// served `flag_show_create_event` on: a member (level 3) gets the create-event entry above the events he
// goes to, and it opens the create form (a free member gets none: MyEventsFreeMemberAppTest).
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

  /**
   * Home's Community tab, its Events tab, then My events, as the member taps them; each tap once the page before
   * it has settled, My events once its list is shown.
   */
  private fun openMyEvents(): Pair<HomeActivity, View> {
    LoginModule.userInfo.user = loadProfile().toUserProfileDetails()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = LoginModule.userInfo.userToken.accessToken
    val home = bootHome().get()
    val root = home.window.decorView
    val community = home.getString(com.obdavex.mva.R.string.community_title)
    val communityTab = { semanticsNodes(root).firstOrNull { community in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
    waitUntil(root, Duration.ofMillis(50)) { communityTab() != null }
    click(communityTab()!!)
    // Home's pager resumes the Community page once it has scrolled there. Home shows its pages afresh once the
    // member's profile is in, back on the community's first tab: the member taps Events again then (every 40 rounds).
    val events = home.getString(R.string.events_title)
    val page = { fragments(home.supportFragmentManager).filterIsInstance<CommunityContainerFragment>().firstOrNull { it.isResumed }?.view }
    val eventsTab = { page()?.let { view -> semanticsTexts(view).firstOrNull { it.first == events }?.second } }
    waitUntil(root, Duration.ofMillis(50)) { eventsTab() != null }
    val eventsTabs = { fragments(home.supportFragmentManager).filterIsInstance<EventsFragment>().firstOrNull()?.view?.let { findViews(it, TabLayout::class.java).firstOrNull() } }
    var rounds = 0
    waitUntil(root, Duration.ofMillis(50)) { eventsTabs() != null || false.also { if (rounds++ % 40 == 0) click(eventsTab()!!) } }
    eventsTabs()!!.getTabAt(TAB_MY_EVENTS)!!.view.performClick()
    val myEvents = { fragments(home.supportFragmentManager).filterIsInstance<MyEventsFragment>().firstOrNull()?.view }
    awaitLaidOut(root) { myEvents()?.takeIf { shownTexts(it).isNotEmpty() } }
    return home to myEvents()!!
  }

  private fun fragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
