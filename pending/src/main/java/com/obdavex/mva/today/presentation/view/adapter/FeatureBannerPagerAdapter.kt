/*
 * Supplies FeatureBannerFragment pages to a ViewPager, one per FeatureBannerModel. Each page gets
 * its model, its index and the total banner count. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps
 * pages other than the visible one out of the resumed state.
 */
package com.obdavex.mva.today.presentation.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.today.domain.model.FeatureBannerModel
import com.obdavex.mva.today.presentation.view.fragment.FeatureBannerFragment
import kotlin.collections.emptyList

class FeatureBannerPagerAdapter(
    fm: FragmentManager,
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var items: List<FeatureBannerModel> = emptyList()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment =
        FeatureBannerFragment.newInstance(
            bannerModel = items[position],
            numberOfBanners = items.size.defaultIfNull(),
            index = position,
        )

    /**
     * Replaces the whole list. notifyDataSetChanged then makes the pager read getCount again.
     */
    fun updateItems(items: List<FeatureBannerModel>) {
        this.items = items
        notifyDataSetChanged()
    }
}
