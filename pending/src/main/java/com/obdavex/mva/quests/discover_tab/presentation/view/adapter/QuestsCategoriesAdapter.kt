/*
 * Shows a vertical list of quest categories, in which each row is a category header, a section of
 * quests or a divider. Callers pass a list of wrapper items to updateItems. The observable items
 * property hands the old and new lists to autoNotify, which matches rows by id. getItemViewType
 * maps each wrapper subtype to a view-type constant, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder casts the item to the subtype that holder expects. Header and quest
 * clicks go to the injected QuestCategoryClickListener.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.quests.discover_tab.model.CategoryQuestModel
import com.obdavex.mva.quests.discover_tab.presentation.view.model.QuestsCategoriesItemWrapper
import kotlin.collections.emptyList
import kotlin.properties.Delegates

class QuestsCategoriesAdapter(
  private val clickListener: QuestCategoryClickListener
) : AutoUpdatableAdapter, RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * The id is the row position, not anything in the item, so a row's id changes when rows are
   * inserted or removed above it.
   */
  override fun getItemId(position: Int) = position.toLong()

  /**
   * Each assignment hands both lists to autoNotify, with items counted as the same row when their
   * ids are equal.
   */
  private var items: List<QuestsCategoriesItemWrapper> by Delegates.observable(emptyList()) { _, oldList, newList ->
    autoNotify(oldList, newList) { o, n -> o.id == n.id }
  }

  override fun getItemViewType(position: Int): Int {
    return when (val item = items[position]) {
      is QuestsCategoriesItemWrapper.QuestItems -> TYPE_QUESTS
      is QuestsCategoriesItemWrapper.CategoryHeader -> TYPE_HEADER
      is QuestsCategoriesItemWrapper.Divider -> TYPE_DIVIDER
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]
    // The cast is picked by holder type. Divider holders match neither branch and are never bound.
    when (holder) {
      is QuestCategoryHeaderViewHolder -> holder.bind(item as QuestsCategoriesItemWrapper.CategoryHeader)
      is CategoryQuestsSectionViewHolder -> {
        val result = (item as QuestsCategoriesItemWrapper.QuestItems)
        holder.bind(result.quests, result.categoryName, result.filterLang)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      TYPE_QUESTS -> CategoryQuestsSectionViewHolder.from(parent = parent, callback = clickListener)
      TYPE_HEADER -> QuestCategoryHeaderViewHolder.from(
        parent = parent,
        clickListener = { position ->
          items[position].let {
            clickListener.onCategoryHeaderClick(
              categoryId = (it as QuestsCategoriesItemWrapper.CategoryHeader).category.id,
              ctaType = "button",
              category = it.category.name
            )
          }
        }
      )
      TYPE_DIVIDER -> CategoryQuestsDividerViewHolder.from(parent = parent)
      else -> super.createViewHolder(parent, viewType)
    }
  }

  /**
   * Assigning the property starts the observable callback above.
   */
  fun updateItems(items: List<QuestsCategoriesItemWrapper>) {
    this.items = items
  }

  override fun getItemCount(): Int = items.size

  interface QuestCategoryClickListener {
    fun onCategoryQuestClick(
      position: Int,
      quest: CategoryQuestModel,
      category: String
    )

    fun onCategoryHeaderClick(
      categoryId: Long?,
      ctaType: String,
      category: String?
    )
  }

  companion object {
    /**
     * getItemViewType and onCreateViewHolder both use these values, so each subtype has to map to
     * the same constant in both places.
     */
    const val TYPE_HEADER = 1
    const val TYPE_QUESTS = 2
    const val TYPE_DIVIDER = 3
  }
}
