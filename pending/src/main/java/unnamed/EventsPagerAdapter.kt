package unnamed

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment

class EventsPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, 1) {

    /**
     * String resource ids, indexed by tab position, so their order must match getItem.
     */
    @StringRes
    private val tabTitles =
        intArrayOf(2132018167, 2132018169, 2132018172)

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> DiscoverEventsFragment()
        1 -> CalendarFragment()
        2 -> MyEventsFragment()
        else -> throw IllegalStateException("Didn't expect amount of events section higher than 4")
    }

    /**
     * Must stay equal to the number of branches in getItem and getPageTitle, since other positions
     * throw.
     */
    override fun getCount(): Int = 3

    override fun getPageTitle(position: Int) = when (position) {
        0 -> context.getString(tabTitles[0])
        1 -> context.getString(tabTitles[1])
        2 -> context.getString(tabTitles[2])
        else -> throw IllegalStateException("Didn't expect another type of the tab in the events")
    }
}
