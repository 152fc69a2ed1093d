/*
 * Binds one quest card view. from inflates the card layout, the constructor wires the click
 * handler and sets the card width, and bind copies an MLQuestModel into the views. Holders are
 * reused, so the init work runs once per holder while bind runs for every item shown.
 */
package com.obdavex.mva.quests.ml_quests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.formatNumber
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.controller.util.MVUtils
import com.obdavex.mva.databinding.ItemMlRecommendationCardBinding
import com.obdavex.mva.today.domain.model.MLQuestModel

class MLQuestsViewHolder private constructor(
    private val binding: ItemMlRecommendationCardBinding,
    private val clickListener: MLRecommendationViewHolder.ClickListeners
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Reports the holder's adapter position at click time instead of a captured model, so the
        // click stays correct after the holder is rebound.
        itemView.setOnClickListener { clickListener.onMLQuestCardClick(bindingAdapterPosition) }

        val cardWidth = MVUtils.getCardWidth(itemView.context, R.dimen.discover_quest_card_width_multiplier)

        // The cast relies on from inflating with the parent, which gives the root layout params
        // generated by that parent.
        itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
            width = cardWidth
        }
    }

    fun bind(model: MLQuestModel) {
        binding.nameTv.text = model.name.trim()
        binding.description.text = model.description.trim()
        // A null author sets null text, which leaves the field empty.
        binding.authorTv.text = model.author?.trim()
        binding.enrolledTv.text = itemView.context.formatNumber(model.enrollmentsCount)

        binding.coverIv.loadUrl(
            url = model.coverAssetUrl,
            placeholder = itemView.convertToDrawable(R.drawable.placeholder_dummy)
        )
    }

    companion object {
        fun from(
            parent: ViewGroup,
            clickListener: MLRecommendationViewHolder.ClickListeners,
        ): MLQuestsViewHolder {
            val binding = ItemMlRecommendationCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MLQuestsViewHolder(binding, clickListener)
        }
    }
}
