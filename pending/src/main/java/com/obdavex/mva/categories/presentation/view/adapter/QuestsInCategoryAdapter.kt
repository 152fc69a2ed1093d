/*
 * Shows one store category as a RecyclerView list of three rows: a header, a language filter row,
 * and a third row that is a loading placeholder, an empty placeholder or the quest cards. Each
 * updateItems call rebuilds the whole list from the category, the quests, the filter model and the
 * loading flag. Assigning the list calls autoNotify with the old and new lists. The view type of a
 * row is the ordinal of its Type, and onCreateViewHolder turns that ordinal back into the matching
 * holder.
 */
package com.obdavex.mva.categories.presentation.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.database.entities.category.StoreCategory
import com.obdavex.mva.quests.discover_tab.model.CategoryQuestModel
import com.obdavex.mva.quests.discover_tab.presentation.view.adapter.LanguageFilterViewHolder
import com.obdavex.mva.quests.discover_tab.presentation.view.model.LangFilterModel
import kotlin.properties.Delegates

class QuestsInCategoryAdapter(
    private val category: StoreCategory,
    private val listener: QuestsInCategoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * The comparison passed to autoNotify matches entries by their Type alone, so a third row that
     * changes from LOADING_QUESTS to QUESTS is not matched with the old row.
     */
    private var items: List<CardItem> by Delegates.observable(emptyList()) { _, oldItems, newItems ->
        autoNotify(oldItems, newItems) { old, new -> old.type == new.type }
    }

    override fun getItemCount(): Int = items.size

    /**
     * onCreateViewHolder indexes Type.values() with this ordinal, so both sides always agree on
     * the order of the enum constants.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts hold because a holder is created for the same Type as the item at that
        // position. Loader and empty holders match no branch and are left unbound.
        when (holder) {
            is QuestsInCategoryHeaderViewHolder -> {
                val header = item as CardItem.Header
                holder.bind(header.category, header.questsNum)
            }
            is QuestsInCategoryViewHolder -> {
                holder.bind((item as CardItem.Quests).models)
            }
            is LanguageFilterViewHolder -> {
                holder.bind((item as CardItem.LangFilter).langFilter)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when covers every Type constant, so adding a constant will not compile until a
        // holder is created for it here.
        return when (Type.values()[viewType]) {
            Type.HEADER -> QuestsInCategoryHeaderViewHolder.from(parent)
            Type.LNG_FILTER -> LanguageFilterViewHolder.from(
                parent = parent,
                listener = listener,
                paddingEnd = R.dimen.padding_16
            )
            Type.QUESTS -> QuestsInCategoryViewHolder.from(parent, listener)
            Type.LOADING_QUESTS -> QuestsInCategoryLoaderViewHolder.from(parent)
            Type.EMPTY_QUESTS -> QuestsInCategoryEmptyViewHolder.from(parent)
        }
    }

    fun updateItems(
        quests: List<CategoryQuestModel>,
        filterModel: LangFilterModel,
        isLoading: Boolean,
    ) {
        // Loading is checked before emptiness. For example, isLoading true with 5 quests gives a
        // header showing 5 and a loading row instead of the cards.
        items = listOf(
            CardItem.Header(category, quests.size),
            CardItem.LangFilter(filterModel),
            when {
                isLoading -> CardItem.Loading()
                quests.isEmpty() -> CardItem.Empty()
                else -> CardItem.Quests(quests)
            }
        )
    }

    /**
     * The id is the position, so the header is always id 0, the filter id 1, and the third row id
     * 2 whatever its Type.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * One listener object serves the quest card holders and the language filter holder.
     */
    interface QuestsInCategoryClickListener : QuestsInCategoryViewHolder.ClickListener,
        LanguageFilterViewHolder.ClickListener

    enum class Type {
        HEADER, LNG_FILTER, QUESTS, LOADING_QUESTS, EMPTY_QUESTS
    }

    /**
     * Each subclass fixes its Type. That value is both the view type and what the diff compares.
     */
    private sealed class CardItem(val type: Type) {
        data class Header(
            val category: StoreCategory,
            val questsNum: Int
        ) : CardItem(Type.HEADER)

        data class LangFilter(
            val langFilter: LangFilterModel
        ) : CardItem(Type.LNG_FILTER)

        data class Quests(
            val models: List<CategoryQuestModel>
        ) : CardItem(Type.QUESTS)

        /**
         * Loading and Empty are not data classes, so their equality is by identity. Every
         * updateItems call creates a new instance that is unequal to the previous one.
         */
        class Loading : CardItem(Type.LOADING_QUESTS)
        class Empty : CardItem(Type.EMPTY_QUESTS)
    }

}
