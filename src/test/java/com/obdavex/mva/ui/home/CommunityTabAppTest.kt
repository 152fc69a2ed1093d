package com.obdavex.mva.ui.home

import android.widget.TextView
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.container.CommunityContainerFragment
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.ui.compose.restrictionscreen.UserRestrictionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.awaitLaidOut
import start.bootHome
import start.findViews
import start.signIn

// Home's Community tab of the booted app (stubs.server): a member of level 1 (Nora) gets the restriction
// screen in its place once home has loaded her profile; a member of level 3 (Omar) gets the community, whose
// first page is the feed of the posts of his networks (Mindful Leaders, New York), not another network's.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityTabAppTest : ServedAppTest() {

  @Test
  fun aLevelOneMemberGetsTheRestrictionScreen() {
    val credentials = signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    val home = bootHome().get()
    // She opens the tab once home has loaded her profile (the tab's page is made when first shown).
    awaitLaidOut(home.window.decorView) { home.adapter.isRestricted.takeIf { it } }
    home.setCurrentTab(MVTopLevelRoute.Community, false)
    val page = awaitLaidOut(home.window.decorView) {
      home.supportFragmentManager.findFragmentByTag(home.adapter.getFragmentTag(MVTopLevelRoute.Community))
        ?.takeIf { it is UserRestrictionFragment && it.view != null }
    }
    assertEquals(UserRestrictionFragment::class.java, page?.javaClass)
  }

  @Test
  fun aLevelThreeMemberGetsTheFeedOfTheirNetworks() {
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    val home = bootHome().get()
    home.setCurrentTab(MVTopLevelRoute.Community, false)
    val community = awaitLaidOut(home.window.decorView) {
      home.supportFragmentManager.findFragmentByTag(home.adapter.getFragmentTag(MVTopLevelRoute.Community))
        as? CommunityContainerFragment
    }!!
    fun titles() = awaitLaidOut(home.window.decorView) {
      community.childFragmentManager.fragments.filterIsInstance<PostFeedFragment>().firstOrNull()?.view
    }?.let { feed -> findViews(feed, TextView::class.java).filter { it.id == R.id.postTitle }.map { it.text.toString() } }
    awaitLaidOut(home.window.decorView) { titles()?.takeIf { "Hello" in it && "Park meetup" in it } }
    val shown = titles()!!
    assertTrue(shown.toString(), shown.containsAll(listOf("Hello", "Park meetup")))
    assertTrue(shown.toString(), "Route" !in shown)
  }
}
