/*
 * Shows a list of quest cards in a RecyclerView, with one see-all card after them when
 * enableSeeAll is set. updateCards wraps each MLQuestModel in a CardItem and replaces the whole
 * list. The observable delegate then calls autoNotify with the old and new lists, matching entries
 * by id. getItemViewType picks a view type for each entry, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills it and sets its side margins.
 */
package com.obdavex.mva.quests.ml_quests

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.today.domain.model.MLQuestModel
import com.obdavex.mva.today.presentation.view.viewholder.SeeAllViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.SeeAllViewHolder2
import kotlin.properties.Delegates

class MLQuestsAdapter<T : Enum<T>>(
    private val clickListener: MLRecommendationViewHolder.ClickListeners,
    private val enableSeeAll: Boolean,
    private val type: Enum<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * Each assignment passes the old and new lists to autoNotify, which treats two entries as the
     * same item when their ids are equal.
     */
    private var items: List<CardItem> by Delegates.observable(emptyList()) { prop, old, new ->
        autoNotify(old, new) { o, n -> o.id == n.id }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CardItem.QuestCard -> TYPE_QUEST_CARD
            is CardItem.SeeAll -> TYPE_SEE_ALL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pos = holder.bindingAdapterPosition
        when (holder) {
            is MLQuestsViewHolder -> (items[pos] as CardItem.QuestCard).model.let(holder::bind)
            is SeeAllViewHolder -> holder.bindData()
        }

        val padding = DimensUtils.getDimensionPixelSize(holder.itemView.context, R.dimen.padding_20)
        // Example: three quests with see-all enabled give itemCount 4, so only pos 3 (the see-all
        // card) gets the end margin, while every card gets the start margin.
        val addEndSpacing = pos == itemCount - 1
        // Only the last item gets an end margin
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
            setMargins(padding, topMargin, if (addEndSpacing) padding else 0, bottomMargin)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_QUEST_CARD -> MLQuestsViewHolder.from(parent, clickListener)
            TYPE_SEE_ALL -> SeeAllViewHolder2.from(parent, clickListener, type)
            else -> super.createViewHolder(parent, viewType)
        }
    }

    fun updateCards(quests: List<MLQuestModel>) {
        val newItems = quests.mapTo(ArrayList(quests.size)) { CardItem.QuestCard(it) }
        // With enableSeeAll, the see-all card is always last and always has id Int.MIN_VALUE, so
        // autoNotify sees it as the same entry across updates. An empty quest list then yields
        // just that card.
        items = if (enableSeeAll) newItems + CardItem.SeeAll(Int.MIN_VALUE) else newItems
    }

    override fun getItemId(position: Int): Long = position.toLong()

    private sealed class CardItem(val id: Int) {
        // A quest card takes its id from its model, and that id is the key autoNotify compares.
        data class QuestCard(val model: MLQuestModel) : CardItem(model.id)
        data class SeeAll(val itemId: Int) : CardItem(itemId)
    }

    companion object {
        private const val TYPE_QUEST_CARD = 31
        private const val TYPE_SEE_ALL = Int.MIN_VALUE
    }
}
