/*
 * Feeds quest cards to a horizontal RecyclerView. Each list passed to updateItems goes through the
 * observable delegate, which hands the old and new lists to autoNotify. Every holder is created
 * with the same section type and click listener, so clicks can report which section they came
 * from.
 */
package com.obdavex.mva.quests.location.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.quests.location.domain.model.LocationQuestModel
import kotlin.properties.Delegates

/**
 * Generic adapter class responsible for inflating/binding quest card items.
 */
class ItemLocationQuestAdapter(
    private val clickListener: SectionLocationQuestViewHolder.LocationQuestsClickListener,
    private val type: SectionLocationQuestViewHolder.LocationType
) : RecyclerView.Adapter<ItemLocationQuestViewHolder>(), AutoUpdatableAdapter {

    /**
     * Items are matched by id only. A quest that keeps its id is treated as the same item, even if
     * its other fields change.
     */
    private var items: List<LocationQuestModel> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.id == n.id }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Assigning to the delegated property is what starts the change notification. Changing the
     * list contents in place would skip it.
     */
    fun updateItems(items: List<LocationQuestModel>) {
        this.items = items
    }

    override fun onBindViewHolder(holder: ItemLocationQuestViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * viewType is ignored, so every row uses the same card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemLocationQuestViewHolder =
        ItemLocationQuestViewHolder.from(parent, type, clickListener)
}
