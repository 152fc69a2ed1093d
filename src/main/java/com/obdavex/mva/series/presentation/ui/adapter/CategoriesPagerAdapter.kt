/*
 * Supplies one SeriesCategoryFragment per category to a ViewPager, passing the channel and
 * category through an arguments Bundle. Because getItemPosition always answers POSITION_NONE, each
 * notifyDataSetChanged discards every page and rebuilds it from the current categories.
 * updateCategoriesList relies on this to refresh all pages. The fragments map keeps soft
 * references to live page fragments keyed by position. It is filled in instantiateItem and cleared
 * in destroyItem, so it holds only pages the pager currently has attached.
 */
package com.obdavex.mva.series.presentation.ui.adapter

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment
import java.lang.ref.SoftReference

class CategoriesPagerAdapter(
  fm: FragmentManager,
  var categories: List<ChannelCategory>,
  var channelId: Long,
  var channelName: String
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  /**
   * Soft references let the garbage collector reclaim a page fragment under memory pressure, so a
   * lookup here can yield null.
   */
  private val fragments = SparseArray<SoftReference<Fragment>>()

  override fun getCount(): Int = categories.size

  override fun getPageTitle(position: Int): CharSequence = categories[position].name

  override fun getItemPosition(`object`: Any): Int = POSITION_NONE

  override fun getItem(position: Int): Fragment {
    val fragment = SeriesCategoryFragment()
    val bundle = Bundle()
    // A channelId of 0 means no channel, so the NOTIFICATION_CHANNEL_ID key is left out of the
    // arguments.
    if (channelId != 0.toLong()) {
      bundle.putLong("NOTIFICATION_CHANNEL_ID", channelId)
    }
    bundle.putString("CHANNEL_TITLE", channelName)
    if (categories[position].id != -101) {
      bundle.putInt("CATEGORY_ID", categories[position].id)
    } else {
      bundle.putInt("CATEGORY_ID", -101)
    }
    bundle.putString("CATEGORY_NAME", categories[position].name)
    fragment.arguments = bundle
    return fragment
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // The base class may return an existing or restored fragment rather than calling getItem, so
    // this records whatever it actually returns.
    val fragment = super.instantiateItem(container, position) as Fragment
    fragments.put(position, SoftReference(fragment))
    return fragment
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    fragments.remove(position)
    super.destroyItem(container, position, `object`)
  }

  /**
   * The default of 0 keeps the previous channelId, so callers can refresh only the categories.
   */
  fun updateCategoriesList(categories: List<ChannelCategory>, channelId: Long = 0L) {
    this.categories = categories
    if (channelId != 0.toLong()) this.channelId = channelId
    notifyDataSetChanged()
  }
}
