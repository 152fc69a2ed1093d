/*
 * Shows a horizontal strip of outcome quest cards followed by one trailing "restart quiz" card. A
 * caller passes models to updateOnRampCards; the adapter wraps each model in a CardItem, appends
 * the restart card, and assigning the list triggers autoNotify, which compares items by id. Each
 * item's view type picks which holder onCreateViewHolder builds, and that method also fixes every
 * card's width from the multiplier resource. onBindViewHolder fills quest cards with data and sets
 * the horizontal margins so that only the last card has end padding.
 */
package com.obdavex.mva.onramp.presentation.adapter

import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.controller.util.MVUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel
import kotlin.properties.Delegates

class OutcomeQuestsAdapter(
    private val clickListener: ClickListener,
    @DimenRes private val cardWidthMultiplier: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * Replacing this list calls autoNotify with the old and new lists, matching items by
     * CardItem.id.
     */
    private var items: List<CardItem> by Delegates.observable(emptyList()) { _, oldItems, newItems ->
        autoNotify(
            old = oldItems,
            new = newItems,
            compare = { o, n -> o.id == n.id },
        )
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CardItem.OnRampCard -> TYPE_ON_RAMP_CARD
            else -> TYPE_RETAKE_QUIZ
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val paddingPixels = DimensUtils.getDimensionPixelSize(holder.itemView.context, R.dimen.padding_20)
        // Reads the holder's own adapter position rather than the position argument, then uses it
        // for both the last-item check and the item lookup.
        val currentPosition = holder.bindingAdapterPosition
        val isItemLast = currentPosition == itemCount - 1
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Only quest cards carry data to bind; the restart card needs no per-item data.
        when (holder) {
            is OnRampOutcomesViewHolder -> {
                holder.setData((items[currentPosition] as CardItem.OnRampCard).model)
            }
        }
        // Every card gets the start padding, and only the final card gets end padding. For
        // example, with three quests there are four items and only index 3 gets the end margin.
        val endMargin = if (isItemLast) paddingPixels else 0
        layoutParams.setMargins(paddingPixels, layoutParams.topMargin, endMargin, layoutParams.bottomMargin)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = if (viewType == TYPE_ON_RAMP_CARD) {
            OnRampOutcomesViewHolder.from(parent, clickListener)
        } else {
            RetakeQuizViewHolder.from(parent, clickListener)
        }
        // The width is applied once, at creation, so recycled holders keep it.
        val cardWidth = MVUtils.getCardWidth(context = parent.context, multiplier = cardWidthMultiplier)
        val layoutParams = viewHolder.itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = cardWidth
        viewHolder.itemView.layoutParams = layoutParams
        return viewHolder
    }

    fun updateOnRampCards(quests: List<OnRampOutcomeModel>) {
        // The restart card is appended even when quests is empty, so the list always has at least
        // one item. Its fixed id lets autoNotify match it across updates.
        items = quests.map { CardItem.OnRampCard(it) } + CardItem.RestartQuizCard(Int.MIN_VALUE)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The id is what autoNotify compares, so quest ids should be distinct from each other and from
     * the restart card's id.
     */
    private sealed class CardItem(val id: Int) {
        data class OnRampCard(val model: OnRampOutcomeModel) : CardItem(model.id)
        data class RestartQuizCard(val itemId: Int) : CardItem(itemId)
    }

    interface ClickListener {
        fun onRampOutcomeCardClicked(position: Int)
        fun onRestartQuizCardClicked()
    }

    companion object {
        private const val TYPE_ON_RAMP_CARD = 31
        private const val TYPE_RETAKE_QUIZ = Int.MIN_VALUE
    }
}
