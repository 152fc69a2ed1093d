package com.obdavex.mva.ui.home

import android.os.Looper
import android.view.View
import com.obdavex.mva.core.common.home.MVTopLevelRoute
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
import start.bootHome
import start.signIn
import unnamed.TabFragments

// The member's home tabs: each tab's page is found under the tag its pager adapter names (the one the
// home's deep links look the tab up by). The pager tags pages by item id, the route's ordinal: with
// Eve AI never a page, Meditations and Community sat at other indices than their ids, and their lookups
// found another tab's page or none.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabsAppTest : ServedAppTest() {

  @Test
  fun eachTabIsFoundUnderItsTag() {
    signIn()
    val activity = bootHome().get()
    val decor = activity.window.decorView
    val tabs = mapOf(MVTopLevelRoute.Today to TabFragments.TODAY, MVTopLevelRoute.Program to TabFragments.PROGRAMS,
      MVTopLevelRoute.Meditation to TabFragments.MEDITATIONS, MVTopLevelRoute.Community to TabFragments.COMMUNITY)
    for ((route, className) in tabs) {
      activity.setCurrentTab(route, false)
      // Frames are paused: the pager lays out (and adds the page) as a frame would.
      for (step in 1..100) {
        if (activity.supportFragmentManager.fragments.any { TabFragments.isTab(it, className) }) break
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
        decor.layout(decor.left, decor.top, decor.right, decor.bottom)
      }
      val found = activity.supportFragmentManager.findFragmentByTag(activity.adapter.getFragmentTag(route))
      assertEquals(route.name, className, found?.javaClass?.name)
    }
  }
}
