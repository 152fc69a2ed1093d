/*
 * Feeds a RecyclerView with coming-soon quest cards and, on the discover tab, a trailing see-all
 * card. updateData wraps the quests in CardItem values and assigns them to the observable list,
 * whose delegate passes the old and new lists to autoNotify with an id comparison. getItemViewType
 * maps each item to a view type, which onCreateViewHolder turns into a holder. The tab also
 * decides the left margin of each bound item.
 */
package com.obdavex.mva.quests.coming_soon.presentation.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obdavex.mva.R
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import com.obdavex.mva.today.presentation.view.viewholder.SeeAllViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.SeeAllViewHolder2
import com.obdavex.mva.ui.home.programs.presentation.adapter.ProgramsTab

import kotlin.properties.Delegates

class ComingSoonAdapter(
    private val tab: Tab,
    private val clickListener: ComingSoonViewHolder.ComingSoonClickListeners
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    private var comingSoonPrograms: List<CardItem> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { o, n -> o.id == n.id }
    }

    /**
     * Ids are positions, not quest ids, so an item's id changes when it moves.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = comingSoonPrograms.size

    override fun getItemViewType(position: Int): Int {
        return when (comingSoonPrograms[position]) {
            is CardItem.QuestCard -> TYPE_QUEST_CARD
            is CardItem.SeeAll -> TYPE_SEE_ALL
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val data = holder.adapterPosition
        when (holder) {
            is ComingSoonViewHolder -> holder.bind((comingSoonPrograms[data] as CardItem.QuestCard).model)
            is SeeAllViewHolder -> holder.bindData()
        }

        if (tab == Tab.DISCOVER_TAB) {
            // On the discover tab the first card gets no left margin and every later card gets
            // padding_20, which spaces the cards apart without an offset at the start of the list.
            val width = if (position == 0) 0 else DimensUtils.getDimensionPixelSize(holder.itemView.context, R.dimen.padding_20)
            val lParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            lParams.setMargins(width, lParams.topMargin, lParams.rightMargin, lParams.bottomMargin)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_QUEST_CARD -> ComingSoonViewHolder.from(parent, tab, clickListener)
            TYPE_SEE_ALL -> SeeAllViewHolder2.from(
                parent, clickListener, ProgramsTab.COMING_SOON
            )
            else -> super.createViewHolder(parent, viewType)
        }
    }

    /**
     * A null list leaves the current items unchanged. On the discover tab at most six quests are
     * shown, followed by a SeeAll item with id 6; for example, ten quests give seven items.
     */
    fun updateData(comingSoonPrograms: List<ComingSoonQuest>?) {
        val newItems = comingSoonPrograms?.map {
            CardItem.QuestCard(it)
        }
        if (tab == Tab.DISCOVER_TAB) {
            if (newItems != null) this.comingSoonPrograms = newItems.take(6).plus(CardItem.SeeAll(6))
        } else if (newItems != null) this.comingSoonPrograms = newItems
        notifyDataSetChanged()
    }

    sealed class CardItem(val id: Int) {
        data class QuestCard(val model: ComingSoonQuest) : CardItem(model.id)
        data class SeeAll(val itemId: Int): CardItem(itemId)
    }

    companion object {
        private const val TYPE_QUEST_CARD = 0
        private const val TYPE_SEE_ALL = 6
    }
}
