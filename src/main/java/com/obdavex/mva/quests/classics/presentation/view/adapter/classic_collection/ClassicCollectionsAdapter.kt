/*
 * Turns a list of Academy collections into a horizontal list of collection cards followed by one
 * trailing "see all" entry. updateData wraps the data in sealed section items. Setting the
 * observable items property triggers autoNotify, which diffs old and new items by id. View types
 * map each section item to its holder: collection cards bind through
 * ClassicCollectionItemViewHolder, and the see-all slot is built by SeeAllViewHolder2. Clicks from
 * both holder kinds go to the shared CoursesAdapter.ClickListener.
 */
package com.obdavex.mva.quests.classics.presentation.view.adapter.classic_collection

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.database.entities.academy.Academy
import com.obdavex.mva.quests.classics.presentation.view.adapter.CoursesAdapter
import com.obdavex.mva.today.presentation.view.viewholder.SeeAllViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.SeeAllViewHolder2
import kotlin.properties.Delegates

class ClassicCollectionsAdapter(
    private val clicksListener: CoursesAdapter.ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * Each assignment runs autoNotify with id equality as the identity check, so the list must be
     * replaced, never mutated in place.
     */
    private var items: List<ClassicCollectionSectionItem> by Delegates.observable(emptyList()) { _, oldValue, newValue
        ->
        autoNotify(oldValue, newValue) { o, n -> o.id == n.id }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ClassicCollectionSectionItem.SeeAll -> TYPE_SEE_ALL
            is ClassicCollectionSectionItem.CollectionsCard -> TYPE_CLASSIC_COLLECTION
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // bindingAdapterPosition selects the item, while the raw position and the list size decide
        // the card's edge margins.
        val viewBindingPos = holder.bindingAdapterPosition
        when (holder) {
            is ClassicCollectionItemViewHolder -> {
                (items[viewBindingPos] as ClassicCollectionSectionItem.CollectionsCard).collection.let {
                    holder.setAcademy(
                        it,
                        position,
                        items.size
                    )
                }
            }

            is SeeAllViewHolder -> {
                holder.bindData()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_CLASSIC_COLLECTION -> {
                viewHolder = ClassicCollectionItemViewHolder.from(parent, clicksListener)
            }
            TYPE_SEE_ALL -> {
                viewHolder = SeeAllViewHolder2.from(parent, clicksListener, CoursesAdapter.Type.CLASSIC_COLLECTIONS)
            }

            else -> {
                viewHolder = super.createViewHolder(parent, viewType)
            }
        }
        return viewHolder
    }

    fun updateData(itemsList: List<Academy>?) {
        if (itemsList != null) {
            // A null or empty list leaves the current items untouched. Otherwise the see-all entry
            // reuses the first collection's id: ids 7 and 9 give cards 7 and 9 followed by
            // SeeAll(7).
            val id = itemsList.firstOrNull()?.id
            id?.let {
                items = itemsList.map { ClassicCollectionSectionItem.CollectionsCard(it) }
                    .plus(ClassicCollectionSectionItem.SeeAll(id.toInt()))
            }
        }
    }

    sealed class ClassicCollectionSectionItem(val id: Int) {
        /**
         * The Academy id is narrowed to Int for the shared id used in diffing.
         */
        data class CollectionsCard(val collection: Academy) :
            ClassicCollectionSectionItem(collection.id.toInt())

        data class SeeAll(val itemId: Int) : ClassicCollectionSectionItem(itemId)
    }

    interface ClassicCollectionsClickListener {
        fun onClassicCollectionClicked(view: View, position: Int, collection: Academy)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        private const val TYPE_CLASSIC_COLLECTION = 1
        const val TYPE_SEE_ALL = 2
    }
}
