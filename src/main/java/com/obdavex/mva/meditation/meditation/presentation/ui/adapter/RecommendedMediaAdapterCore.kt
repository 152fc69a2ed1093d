/*
 * Binds the Recommendation items from CoreBaseAdapter's itemsList to RecommendationViewHolder
 * rows. The layout type, section type and big-banner flag are fixed per adapter and handed to
 * every holder when it is created. The click callback and a last-row flag are passed on each bind.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.base.CoreBaseAdapter
import com.obdavex.mva.database.entities.meditation.entities.recommendation.Recommendation
import com.obdavex.mva.meditation.databinding.ItemRecommendedMediaBinding
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.utils.AdapterType
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.viewholder.RecommendationViewHolder

class RecommendedMediaAdapterCore(
  private val onRecommendationClicked: (Recommendation, actionPerformed: String) -> Unit,
  private val adapterType: AdapterType = AdapterType.HORIZONTAL,
  private val sectionType: String? = null,
  private val isBigBanner: Boolean = true
) : CoreBaseAdapter<Recommendation>() {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast relies on onCreateViewHolder building only RecommendationViewHolder, whatever the
    // view type.
    val vh = holder as RecommendationViewHolder

    val item = itemsList[position]
    // Only the final position gets true, so with three items only position 2 does.
    vh.setData(item, onRecommendationClicked, itemCount - 1 == position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding =
      ItemRecommendedMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return RecommendationViewHolder(binding, adapterType, sectionType, isBigBanner)
  }
}
