/*
 * Feeds a ViewPager2 with one fragment per visible quest details tab. updateTabs rebuilds the tab
 * list, and the observable delegate passes the old and new lists to autoNotify, matching tabs by
 * equality. Item ids are the tab enum ordinals, so a tab keeps its id when its position shifts.
 * The tag lookups rely on FragmentStateAdapter tagging each fragment "f" plus its item id. pageId
 * is read only when the lessons fragment is created, so updatePageId only affects fragments built
 * afterwards.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.mva.R
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestOverviewFragment
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestResourcesNewFragment
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestTOCNewFragment
import com.obdavex.mva.quests.stories.presentation.ui.QuestStoriesFragment
import kotlin.properties.Delegates

@StabilityInferred(parameters = 0)
class QuestDetailsPagerAdapter(
  private val activity: FragmentActivity,
  private var pageId: Int? = null
) : FragmentStateAdapter(activity), AutoUpdatableAdapter {

  private var tabs: List<QuestDetailsTab> by Delegates.observable(emptyList()) { _, old, new ->
    autoNotify(old, new) { o, n -> o == n }
  }

  fun updateTabs(showStories: Boolean, showResources: Boolean) {
    // Overview and lessons are always present, and resources always comes before stories. For
    // example, showStories true with showResources false gives [OVERVIEW, LESSONS, STORIES].
    // Removing from this fresh list does nothing.
    val tabs = mutableListOf(QuestDetailsTab.OVERVIEW, QuestDetailsTab.LESSONS)
    tabs.addOrRemove(showResources, QuestDetailsTab.RESOURCES)
    tabs.addOrRemove(showStories, QuestDetailsTab.STORIES)
    this.tabs = tabs
  }

  private fun MutableList<QuestDetailsTab>.addOrRemove(
    add: Boolean,
    tab: QuestDetailsTab
  ) {
    if (add) this.add(tab) else remove(tab)
  }

  fun updatePageId(pageId: Int?) {
    this.pageId = pageId
  }

  fun getTabTitles(): List<String> = tabs.map { activity.getString(tabTagToStringRes(it)) }
  fun getTabTitle(position: Int): String = activity.getString(tabTagToStringRes(tabs[position]))

  private fun tabTagToStringRes(tab: QuestDetailsTab) = when (tab) {
    QuestDetailsTab.OVERVIEW -> R.string.overview
    QuestDetailsTab.LESSONS -> R.string.lessons
    QuestDetailsTab.RESOURCES -> R.string.resources
    QuestDetailsTab.STORIES -> R.string.stories
  }

  override fun getItemCount(): Int = tabs.size

  /**
   * Ids are stable per tab: STORIES is 3 whether it sits at position 2 or 3.
   */
  override fun getItemId(position: Int): Long = tabs[position].ordinal.toLong()

  override fun containsItem(itemId: Long): Boolean {
    // The itemId must be a valid ordinal from 0 to 3, because it indexes values() directly.
    return QuestDetailsTab.values()[itemId.toInt()] in tabs
  }

  override fun createFragment(position: Int): Fragment {
    return when (tabs[position]) {
      QuestDetailsTab.OVERVIEW -> QuestOverviewFragment()
      QuestDetailsTab.LESSONS -> QuestTOCNewFragment.newInstance(pageId)
      QuestDetailsTab.RESOURCES -> QuestResourcesNewFragment()
      QuestDetailsTab.STORIES -> QuestStoriesFragment()
    }
  }

  /**
   * Returns null when the tab is hidden. For example, RESOURCES at any position gives "f2".
   */
  fun getFragmentTag(tab: QuestDetailsTab): String? {
    val position = getPosition(tab) ?: return null
    return "f${getItemId(position)}"
  }

  fun getPosition(tab: QuestDetailsTab): Int? {
    val index = tabs.indexOf(tab)
    return if (index < 0) null else index
  }

  /**
   * Returns null if the tab is hidden or its fragment has not been added yet. The caller's T must
   * match the fragment's real class.
   */
  fun <T : Fragment?> getFragmentAt(tab: QuestDetailsTab): T? {
    val tag = getFragmentTag(tab) ?: return null
    val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
    @Suppress("UNCHECKED_CAST")
    return fragment as T
  }
}
