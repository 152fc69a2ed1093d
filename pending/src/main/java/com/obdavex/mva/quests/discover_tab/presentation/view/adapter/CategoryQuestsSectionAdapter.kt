/*
 * Builds a horizontal row of quest cards for one category, always ending with a single "see all"
 * tile. updateItems wraps each quest in a QuestCard, appends a SeeAll carrying the category id,
 * and assigns the list, which makes autoNotify diff old and new rows by id. onCreateViewHolder
 * picks a holder by view type. Clicks come back as positions and are looked up in items before
 * going to the shared QuestCategoryClickListener.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.categories.presentation.view.adapter.QuestsInCategoryViewHolder
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.quests.discover_tab.model.CategoryQuestModel
import kotlin.properties.Delegates

class CategoryQuestsSectionAdapter(
  private val clickListener: QuestsCategoriesAdapter.QuestCategoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter, QuestsInCategoryViewHolder.ClickListener {

  companion object {
    const val TYPE_SEE_ALL = 1
    const val TYPE_QUEST = 2
  }

  /**
   * Each assignment runs autoNotify, which pairs old and new rows by id instead of refreshing the
   * whole list.
   */
  private var items: List<QuestSectionItem> by Delegates.observable(listOf()) { _, old, new ->
    autoNotify(old, new) { o, n -> o.id == n.id }
  }

  private var categoryName: String? = null
  private var filterLang: String? = null

  /**
   * The id is the quest id for a card and the category id for the see-all tile; autoNotify
   * compares rows by it.
   */
  sealed class QuestSectionItem(val id: Int) {
    data class QuestCard(val quest: CategoryQuestModel) : QuestSectionItem(quest.id)
    data class SeeAll(val itemId: Int) : QuestSectionItem(itemId)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    return when (items[position]) {
      is QuestSectionItem.QuestCard -> TYPE_QUEST
      is QuestSectionItem.SeeAll -> TYPE_SEE_ALL
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val bindingAdapterPosition = holder.bindingAdapterPosition

    when (holder) {
      is QuestsInCategoryViewHolder.QuestViewHolder -> {
        val content = items[bindingAdapterPosition] as QuestSectionItem.QuestCard
        holder.bind(content.quest, filterLang)
      }

      is CategoryQuestsSeeAllViewHolder -> holder.bindData()
    }

    // Every row gets the same start margin, but only the last row gets an end margin. With three
    // quests, itemCount is 4, so only the see-all tile at position 3 has a margin on both sides.
    val padding: Int =
      DimensUtils.getDimensionPixelSize(
        holder.itemView.context,
        R.dimen
          .padding_20
      )
    val isLast = bindingAdapterPosition == itemCount - 1
    val startPadding: Int = padding
    val endPadding = if (isLast) padding else 0
    val params: RecyclerView.LayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
    params.setMargins(startPadding, params.topMargin, endPadding, params.bottomMargin)
  }

  override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
    // The see-all holder reports its position, and the category id is read back from the SeeAll
    // row at that position.
    fun onCategoryHeaderClick(position: Int) {
      val content = items[position] as QuestSectionItem.SeeAll
      clickListener.onCategoryHeaderClick(content.id.toLong(), "card", categoryName)
    }
    return when (type) {
      TYPE_SEE_ALL -> CategoryQuestsSeeAllViewHolder.from(parent, ::onCategoryHeaderClick)
      TYPE_QUEST -> QuestsInCategoryViewHolder.QuestViewHolder.from(
        parent,
        this,
        true
      )
      else -> super.createViewHolder(parent, type)
    }
  }

  /**
   * The quest holder calls back with a position that must point at a QuestCard; a missing category
   * name is sent as an empty string.
   */
  override fun onQuestClick(position: Int) {
    val content = items[position] as QuestSectionItem.QuestCard
    clickListener.onCategoryQuestClick(position, content.quest, categoryName.orEmpty())
  }

  fun updateItems(items: List<CategoryQuestModel>, categoryName: String?, filterLang: String?) {
    // An empty quest list returns here, so the adapter keeps showing the rows it already had.
    val categoryId = items.firstOrNull()?.categoryId?.toInt() ?: return

    val content = ArrayList<QuestSectionItem>(items.size)
    items.forEach { content.add(QuestSectionItem.QuestCard(it)) }
    content.add(QuestSectionItem.SeeAll(categoryId))

    // Name and language are stored before items, so binds that follow the change see the new
    // values.
    this.categoryName = categoryName
    this.filterLang = filterLang
    this.items = content
  }
}
