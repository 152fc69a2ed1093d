/*
 * Shows a row of recommended meditations with a see-all control. The adapter gets a reference to
 * the listener's onRecommendedMeditationClick, so item taps arrive with the model and the section
 * type and do not pass through this holder. setData replaces the adapter's items. The init block
 * attaches the adapter and connects see-all to the meditations tab.
 */
package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.common.interfaces.SeeAllClickListener
import com.obdavex.mva.core.common.home.HomeTab
import com.obdavex.mva.database.entities.meditation.entities.recommendation.Recommendation
import com.obdavex.mva.meditation.databinding.RecommendedMeditationsListBinding
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.RecommendedMediaAdapterCore

class RecommendedMeditationsViewHolder(
  binding: RecommendedMeditationsListBinding,
  private val clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {
  val adapter: RecommendedMediaAdapterCore =
    RecommendedMediaAdapterCore(clickListener::onRecommendedMeditationClick)

  fun setData(data: List<Recommendation>) {
    adapter.setData(data)
  }

  companion object {
    fun from(
      parent: ViewGroup,
      clicksListener: ClickListener
    ): RecommendedMeditationsViewHolder {
      val itemBinding = RecommendedMeditationsListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return RecommendedMeditationsViewHolder(itemBinding, clicksListener)
    }
  }

  init {
    binding.recyclerview.adapter = adapter
    // See-all always passes HomeTab.MEDITATIONS, whatever data is bound.
    binding.seeAll.setOnClickListener { clickListener.onSeeAllClicked(HomeTab.MEDITATIONS) }
  }
  interface ClickListener : SeeAllClickListener {
    fun onRecommendedMeditationClick(model: Recommendation, sectionType: String)
  }
}
