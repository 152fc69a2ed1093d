/*
 * RecyclerView adapter for feature banners. Calling addData swaps the list, and the observable
 * delegate hands the old and new lists to AutoUpdatableAdapter.autoNotify for change
 * notifications. Each holder is bound to its banner and gets the click callback.
 */
package com.obdavex.mva.today.presentation.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.today.domain.model.FeatureBannerModel
import com.obdavex.mva.today.presentation.view.viewholder.FeatureBannerItemViewHolder
import kotlin.properties.Delegates

class FeatureBannerAdapter(private val onItemClick: (FeatureBannerModel, Int, Int) -> Unit) : RecyclerView.Adapter<FeatureBannerItemViewHolder>(),
    AutoUpdatableAdapter {
    /**
     * autoNotify treats two banners as the same item when their coverUrl matches. Banners that
     * share a cover URL therefore count as one identity during diffing.
     */
    private var featureBannerList: List<FeatureBannerModel> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        autoNotify(
            oldValue,
            newValue
        ) { o, n -> o.coverUrl == n.coverUrl }
    }

    fun addData(list: List<FeatureBannerModel>) {
        featureBannerList = list
    }

    override fun getItemCount(): Int = featureBannerList.size

    override fun onBindViewHolder(holder: FeatureBannerItemViewHolder, position: Int) {
        // Reads the holder's current adapter position rather than the position argument.
        val item = featureBannerList[holder.adapterPosition]
        holder.setData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureBannerItemViewHolder {
        // Each created holder receives the same click callback, which takes a banner and two ints.
        return FeatureBannerItemViewHolder.from(parent, onItemClick)
    }

}
