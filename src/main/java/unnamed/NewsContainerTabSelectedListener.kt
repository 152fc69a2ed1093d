package unnamed

import com.google.android.material.tabs.TabLayout
import com.obdavex.mva.news.container.presentation.NewsContainerFragment

/**
 * Selecting the notifications tab marks all notifications as seen and clears its count.
 */
class NewsContainerTabSelectedListener(private val fragment: NewsContainerFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == fragment.notificationTabIndex) {
            fragment.newsContainerViewModel.notificationsScreenOpened()
            fragment.binding.newsTabLayout.setTabIndicatorCount(fragment.notificationTabIndex, 0)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
