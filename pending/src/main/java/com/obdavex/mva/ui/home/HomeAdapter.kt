/*
 * Supplies ViewPager2 with one page per HomeTab constant, in enum declaration order, and maps each
 * tab to a title string resource. Page position equals the tab's index in HomeTab.values(), so
 * getFragmentTag can rebuild the tag the pager gives each fragment. getFragmentAt uses that tag to
 * look up a page in the activity's fragment manager, and showPendingTooltips forwards tooltip
 * requests through it to the programs and meditations pages.
 */
package com.obdavex.mva.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.connections.features.community.container.ConnectContainerFragment
import com.obdavex.connections.features.events.main.presentation.view.EventsFragment
import com.obdavex.mva.R
import com.obdavex.mva.core.common.home.HomeTab
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsContainerFragment
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment
import com.obdavex.mva.ui.home.programs.presentation.fragment.ProgramsFragment

class HomeAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

  /**
   * Kept so getFragmentAt can search the activity's supportFragmentManager, which is where the
   * pager's fragments are added.
   */
  private val activity = activity

  override fun getItemCount(): Int {
    return HomeTab.values().size
  }

  override fun createFragment(position: Int): Fragment {
    // The pager only asks for positions 0 until getItemCount, so this index is always in range;
    // reordering HomeTab reorders the pages and changes every tag.
    val tab = HomeTab.values()[position]
    // Both when expressions are exhaustive over HomeTab, so adding a constant will not compile
    // until it gets a fragment here and a title below.
    return when (tab) {
      HomeTab.TODAY -> TodayFragment()
      HomeTab.PROGRAMS -> ProgramsFragment()
      HomeTab.EVENTS -> EventsFragment()
      HomeTab.MEDITATIONS -> MeditationsContainerFragment()
      HomeTab.CONNECT -> ConnectContainerFragment()
    }
  }

  /**
   * Returns a resource id, not text; the caller resolves it to a string.
   */
  fun getTitle(tab: HomeTab): Int {
    return when (tab) {
      HomeTab.TODAY -> R.string.today_title
      HomeTab.PROGRAMS -> R.string.programs
      HomeTab.EVENTS -> R.string.live_events_main_title
      HomeTab.MEDITATIONS -> R.string.meditations
      HomeTab.CONNECT -> R.string.connect
    }
  }

  /**
   * T is chosen by the caller and must match the class createFragment builds for that tab; returns
   * null while that page has not been created.
   */
  fun <T : Fragment?>getFragmentAt(tab: HomeTab): T? {
    return activity.supportFragmentManager.findFragmentByTag(getFragmentTag(tab)) as T
  }

  // FragmentStateAdapter tags its fragments as "f" followed by the item id (the position by default).
  fun getFragmentTag(tab: HomeTab): String = "f" + HomeTab.values().indexOf(tab)

  /**
   * Only PROGRAMS and MEDITATIONS have tooltips; any other tab, or a page not yet created, does
   * nothing.
   */
  fun showPendingTooltips(tab: HomeTab) {
    when (tab) {
      HomeTab.PROGRAMS -> getFragmentAt<ProgramsFragment>(tab)?.showTooltips()
      HomeTab.MEDITATIONS -> getFragmentAt<MeditationsContainerFragment>(tab)?.showTooltip()
      else -> Unit
    }
  }
}
