/*
 * Supplies the programs screen's ViewPager2 with one fragment per tab, where the tab list depends
 * on user level and whether coming-soon is shown. updateTabs builds the list, and assigning it to
 * tabs passes the old and new lists to autoNotify. Each tab's enum ordinal is its stable item ID,
 * shared by getItemId, containsItem and the fragment tag lookups.
 */
package com.obdavex.mva.ui.home.programs.presentation.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.mva.R
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment
import com.obdavex.mva.quests.classics.presentation.view.fragment.CoursesFragment
import com.obdavex.mva.quests.coming_soon.presentation.view.fragment.ComingSoonFragment
import com.obdavex.mva.quests.completed.presentation.CompletedQuestsFragment
import com.obdavex.mva.quests.continuetab.ContinueTabFragment
import com.obdavex.mva.quests.discover_tab.presentation.view.fragment.DiscoverFragment
import com.obdavex.mva.series.presentation.ui.view.SeriesFragment
import kotlin.properties.Delegates

class ProgramsViewpagerAdapter(
  private val fragment: Fragment
): FragmentStateAdapter(fragment), AutoUpdatableAdapter {
  /**
   * Items are compared by equality for autoNotify. Always assign a new list rather than mutating
   * it, because only reassignment reaches the observer.
   */
  private var tabs: List<ProgramsTab> by Delegates.observable(emptyList()) { _, old, new ->
    autoNotify(old, new) { o, n -> o == n }
  }

  private fun MutableList<ProgramsTab>.addTab(userLevel: Int, tab: ProgramsTab) {
    // Inserts at the index the tab reports for this level. For example, COMING_SOON at level 2
    // goes to index 3, between SERIES and COMPLETED.
    add(tab.getPosition(userLevel), tab)
  }

  private fun ProgramsTab.tabTagToStringRes(): Int = when (this) {
    ProgramsTab.CONTINUE -> R.string.enrolled
    ProgramsTab.DISCOVER -> R.string.discover
    ProgramsTab.SERIES -> R.string.series
    ProgramsTab.COMING_SOON -> R.string.coming_soon
    ProgramsTab.FAVOURITES -> R.string.bookmark_favorites
    ProgramsTab.COMPLETED -> R.string.quest_completed_text
    ProgramsTab.COURSES -> R.string.courses
  }

  override fun containsItem(itemId: Long): Boolean {
    // Reverses getItemId: the ID is an ordinal, so it indexes the enum directly. It then asks
    // whether that tab is still in the current list.
    return ProgramsTab.values()[itemId.toInt()] in tabs
  }

  override fun createFragment(position: Int): Fragment {
    return when (tabs[position]) {
      ProgramsTab.CONTINUE -> ContinueTabFragment()
      ProgramsTab.DISCOVER -> DiscoverFragment()
      ProgramsTab.SERIES -> SeriesFragment()
      ProgramsTab.COMING_SOON -> ComingSoonFragment()
      ProgramsTab.FAVOURITES -> LessonsFragment()
      ProgramsTab.COMPLETED -> CompletedQuestsFragment()
      ProgramsTab.COURSES -> CoursesFragment()
    }
  }

  fun <T : Fragment> getFragmentAt(tab: ProgramsTab): T? {
    // Returns null when the tab isn't shown, or when the child manager holds no fragment with that
    // tag yet.
    val fragmentTag = getFragmentTag(tab) ?: return null
    return fragment.childFragmentManager.findFragmentByTag(fragmentTag) as T?
  }

  fun <T : Fragment> getFragmentAt(pos: Int): T? {
    return getFragmentAt(tabs[pos])
  }

  /**
   * Returns fragment tag of tab.
   *
   * Example, if 'tab' has an ordinal of 1 then it will return 'f1'.
   * Returns null if tab is not part of this ViewPager.
   */
  fun getFragmentTag(tab: ProgramsTab): String? {
    val pos = tabs.indexOf(tab)
    // Relies on FragmentStateAdapter tagging its fragments "f" plus the item ID, so this matches
    // the tag the pager gave the fragment.
    return if (pos >= 0) "f" + getItemId(pos) else null
  }

  override fun getItemCount(): Int {
    return tabs.size
  }

  override fun getItemId(position: Int): Long {
    return tabs[position].ordinal.toLong()
  }

  /**
   * Returns -1 for a null tab or one that isn't shown.
   */
  fun getPosition(tab: ProgramsTab?): Int = tabs.indexOf(tab)

  /**
   * Titles follow tab order, so title i labels page i.
   */
  fun getTabTitlesFromTag(context: Context) = tabs.map { context.getString(it.tabTagToStringRes()) }

  fun updateTabs(userLevel: Int, showComingSoon: Boolean) {
    // Level 1 gets only DISCOVER and level 2 gets all but FAVOURITES. Any other level, including 0
    // or negative, gets every tab except COMING_SOON.
    tabs = when (userLevel) {
      1 -> mutableListOf(ProgramsTab.DISCOVER)
      2 -> mutableListOf(
        ProgramsTab.CONTINUE,
        ProgramsTab.DISCOVER,
        ProgramsTab.SERIES,
        ProgramsTab.COMPLETED,
        ProgramsTab.COURSES
      )
      else -> mutableListOf(
        ProgramsTab.CONTINUE,
        ProgramsTab.DISCOVER,
        ProgramsTab.SERIES,
        ProgramsTab.FAVOURITES,
        ProgramsTab.COMPLETED,
        ProgramsTab.COURSES
      )
    }.also {
      if (showComingSoon) {
        // At level 1 this lands after DISCOVER. Other levels use COMING_SOON's ordinal, 3.
        it.addTab(userLevel, ProgramsTab.COMING_SOON)
      }
    }
  }
}
