/*
 * ViewPager2 adapter with one fragment per entry in tabs. Assigning tabs calls autoNotify with the
 * old and new lists. Item ids are enum ordinals, and containsItem maps them back to entries, so
 * FragmentStateAdapter keeps fragments only for tabs still present.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.news.announcements.presentation.AnnouncementsFragment
import com.obdavex.mva.news.container.presentation.NewsContainerFragment
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment
import kotlin.properties.Delegates

internal class NewsTabsAdapter(fragment: NewsContainerFragment) : FragmentStateAdapter(fragment),
    AutoUpdatableAdapter {

    var tabs: List<NewsTab> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { a, b -> a == b }
    }

    override fun containsItem(itemId: Long): Boolean {
        // itemId must be a valid ordinal: id 1 checks entries[1], and an out-of-range id throws.
        return tabs.contains(NewsTab.entries[itemId.toInt()])
    }

    override fun createFragment(position: Int): Fragment {
        return when (tabs[position]) {
            NewsTab.ANNOUNCEMENT -> AnnouncementsFragment()
            NewsTab.NOTIFICATION -> NotificationsFragment()
        }
    }

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int): Long {
        // The id follows the tab type, not its position, so reordering tabs keeps each tab's
        // fragment.
        return tabs[position].ordinal.toLong()
    }
}
