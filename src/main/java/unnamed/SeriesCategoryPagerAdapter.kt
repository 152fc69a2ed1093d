/*
 * Supplies ViewPager pages, one SeriesCategoryFragment per category. Each fragment receives its
 * channel and category details in an arguments Bundle. Pages are created on demand, and under
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page reaches the resumed state.
 * Instantiated fragments are tracked by position through soft references, which are dropped when
 * the page is destroyed.
 */
package unnamed

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment
import java.lang.ref.SoftReference

class SeriesCategoryPagerAdapter(
    fm: FragmentManager,
    private var categories: List<ChannelCategory>,
    private var channelId: Long,
    private val channelName: String
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return categories.size
    }

    /**
     * A new fragment is built for each call, and position must be within categories.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = SeriesCategoryFragment()
        val bundle = Bundle()
        // A channel id of 0 is treated as absent, so the key is left out of the bundle.
        if (channelId != 0L) {
            bundle.putLong("NOTIFICATION_CHANNEL_ID", channelId)
        }
        bundle.putString("CHANNEL_TITLE", channelName)
        // Both branches store the category's id, so the -101 category receives -101 like any other
        // id.
        if (categories[position].id == -101) {
            bundle.putInt("CATEGORY_ID", -101)
        } else
            bundle.putInt("CATEGORY_ID", categories[position].id)
        bundle.putString("CATEGORY_NAME", categories[position].name)
        fragment.arguments = bundle
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return categories[position].name
    }

    // Soft references to the currently instantiated fragments, keyed by position.
    private val fragmentRefs = SparseArray<SoftReference<Fragment?>>()

    /**
     * The position's entry is removed before the base class tears down the page, so the map no
     * longer lists a destroyed fragment.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragmentRefs.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base class may return a fragment restored from saved state rather than one built by
        // getItem. Either way, it is recorded for this position.
        val f = super.instantiateItem(container, position) as Fragment
        val ref = SoftReference<Fragment?>(f)
        fragmentRefs.put(position, ref)
        return f
    }

}
