/*
 * Supplies the two news tabs to a ViewPager2. The order of subTabs fixes each tab's position, and
 * each tag maps to a stable item id equal to its index constant. containsItem maps an id back to a
 * tag, so FragmentStateAdapter can decide which saved fragments still belong.
 */
package com.obdavex.mva.news.container.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.news.announcements.presentation.AnnouncementsFragment
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment

class NewsContainerViewpagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle), AutoUpdatableAdapter {

  companion object {
    const val VIEWPAGER_INDEX_ANNOUNCEMENTS_FRAGMENT = 0
    const val VIEWPAGER_INDEX_NOTIFICATIONS_FRAGMENT = 1

    const val ANNOUNCEMENTS_TAB_TAG = "announcements"
    const val NOTIFICATIONS_TAB_TAG = "notifications"
  }

  /**
   * Each tag maps to its fragment's constructor, so createFragment hands back a fresh instance
   * on every call.
   */
  private val newsFragments = hashMapOf<String, () -> Fragment>(
      ANNOUNCEMENTS_TAB_TAG to ::AnnouncementsFragment,
      NOTIFICATIONS_TAB_TAG to ::NotificationsFragment
  )
  private var subTabs: List<String> = listOf(ANNOUNCEMENTS_TAB_TAG, NOTIFICATIONS_TAB_TAG)

  override fun containsItem(itemId: Long): Boolean {
    // Any other id maps to a tag absent from subTabs, so containsItem(5) is false.
    val tag = when (itemId.toInt()) {
      VIEWPAGER_INDEX_ANNOUNCEMENTS_FRAGMENT -> ANNOUNCEMENTS_TAB_TAG
      VIEWPAGER_INDEX_NOTIFICATIONS_FRAGMENT -> NOTIFICATIONS_TAB_TAG
      else -> ""
    }
    return subTabs.contains(tag)
  }

  override fun createFragment(position: Int): Fragment {
    val subTab = subTabs[position]
    // The map lookup builds a new fragment on each call, and a tag without an entry throws.
    if (newsFragments.containsKey(subTab)) return newsFragments[subTab]!!()
    else throw Exception("Invalid Tag")
  }

  override fun getItemCount(): Int = subTabs.size

  override fun getItemId(position: Int): Long {
    // Example: position 1 holds "notifications", which gives item id 1L. Ids match positions only
    // while subTabs keeps this order.
    return when (subTabs[position]) {
      ANNOUNCEMENTS_TAB_TAG -> VIEWPAGER_INDEX_ANNOUNCEMENTS_FRAGMENT
      NOTIFICATIONS_TAB_TAG -> VIEWPAGER_INDEX_NOTIFICATIONS_FRAGMENT
      else -> throw Exception("Invalid item")
    }.toLong()
  }
}
