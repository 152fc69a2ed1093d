/*
 * Builds a list row showing a titled horizontal carousel of quests inside the outer list. The from
 * factory inflates the card binding, and the init block then wires a nested adapter that shares
 * the parent's click listener. Callers bind data through updateQuests, which forwards the list to
 * that nested adapter, so the inner RecyclerView is set up once per holder instead of on every
 * bind.
 */
package com.obdavex.mva.today.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.databinding.ItemTodayCardViewBinding
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class TodayOnGoingQuestViewHolder(
  binding: ItemTodayCardViewBinding,
  private val clickListener: TodayOnGoingQuestAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    fun from(
      parent: ViewGroup,
      clicksListener: TodayOnGoingQuestAdapter.ClickListener
    ): TodayOnGoingQuestViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      return TodayOnGoingQuestViewHolder(
        ItemTodayCardViewBinding.inflate(inflater, parent, false),
        clicksListener
      )
    }
  }

  /**
   * Created once per holder and kept across binds; updateQuests replaces its data instead of
   * swapping adapters.
   */
  private var adapter: TodayOnGoingQuestAdapter = TodayOnGoingQuestAdapter(clickListener)

  init {
    binding.titleTextView.text = CustomClassUtils.getString(itemView.context, R.string.continue_learning)
    binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    binding.recyclerView.adapter = adapter
    binding.seeMoreTextView.show()

    // Replaces the item's layout params with full-width, content-height params, adding a
    // padding_20 top margin and a padding_10 bottom margin.
    itemView.layoutParams = RecyclerView.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
      topMargin =
        DimensUtils.getDimensionPixelOffset(itemView.context, R.dimen.padding_20)
      bottomMargin =
        DimensUtils.getDimensionPixelOffset(itemView.context, R.dimen.padding_10)
    }

    // The see-more tap always reports the fixed value 1807 to the listener, whatever quests are
    // bound.
    binding.seeMoreTextView.setOnClickListener {
      clickListener.onSeeAllClicked(
        1807
      )
    }
  }

  fun updateQuests(quests: List<Quest>) {
    adapter.updateData(quests)
  }
}
