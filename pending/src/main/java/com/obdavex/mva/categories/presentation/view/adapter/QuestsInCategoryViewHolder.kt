/*
 * Shows one category's quests as a nested list inside an outer RecyclerView row. The outer holder
 * inflates a row that holds a RecyclerView, chooses a two-column grid on tablets or a one-column
 * list otherwise, and passes each list of CategoryQuestModel to a private adapter. The adapter
 * compares old and new lists by id through autoNotify. Each inner QuestViewHolder sizes its card
 * in init and reports taps, with the card's position, to the ClickListener shared by the whole
 * row.
 */
package com.obdavex.mva.categories.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.controller.util.MVUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.GridSpacingItemDecoration
import com.obdavex.mva.core.utils.ScreenUtils
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.databinding.ItemQuestCardStatusBinding
import com.obdavex.mva.databinding.ItemRecyclerviewBinding
import com.obdavex.mva.quests.discover_tab.model.CategoryQuestModel
import com.obdavex.mva.quests.presentation.view.ItemQuestCardStatusViewHolder
import kotlin.properties.Delegates

class QuestsInCategoryViewHolder(
  binding: ItemRecyclerviewBinding,
  listener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Created once per outer holder and kept for its lifetime, so bind only replaces the adapter's
   * items and never rebuilds the inner list.
   */
  private val adapter = QuestAdapter(listener)

  interface ClickListener {
    // The position is the card's bindingAdapterPosition inside the inner list, not the position of
    // the outer row.
    fun onQuestClick(position: Int)
  }

  companion object {
    fun from(
      parent: ViewGroup,
      listener: ClickListener
    ): QuestsInCategoryViewHolder {
      val binding = ItemRecyclerviewBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )

      return QuestsInCategoryViewHolder(binding, listener)
    }
  }

  init {
    with(binding) {
      val context = itemView.context
      // The spacing decoration is given a span count of 2, which matches the GridLayoutManager's 2
      // columns. Both values must change together.
      val layoutManager = if (ScreenUtils.isTablet(context)) {
        val extraSpacing = DimensUtils.getDimensionPixelSize(context, R.dimen.padding_20)
        itemRecyclerview.addItemDecoration(GridSpacingItemDecoration(2, extraSpacing, true))
        GridLayoutManager(context, 2)
      } else {
        LinearLayoutManager(context)
      }

      itemRecyclerview.layoutManager = layoutManager
      itemRecyclerview.adapter = adapter
    }
  }

  fun bind(items: List<CategoryQuestModel>) {
    adapter.updateItems(items)
  }

  private class QuestAdapter(
    private val listener: ClickListener
  ) : RecyclerView.Adapter<QuestViewHolder>(), AutoUpdatableAdapter {

    /**
     * Every assignment runs autoNotify with the old and new lists. Two items count as the same
     * when their ids are equal, so a quest whose other fields change keeps its identity.
     */
    private var items: List<CategoryQuestModel> by Delegates.observable(emptyList()) { _, old, new ->
      autoNotify(old, new) { o, n -> o.id == n.id }
    }

    override fun getItemCount() = items.size

    fun updateItems(items: List<CategoryQuestModel>) {
      this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestViewHolder {
      return QuestViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: QuestViewHolder, position: Int) {
      val item = items[position]
      // filterLang is passed as null, so hasLanguageMismatched is always false for cards in this
      // adapter.
      holder.bind(item, null)
    }
  }

  class QuestViewHolder(
    override val binding: ItemQuestCardStatusBinding,
    listener: ClickListener,
    isHorizontal: Boolean
  ) : ItemQuestCardStatusViewHolder(binding) {

    companion object {
      fun from(
        parent: ViewGroup,
        listener: ClickListener,
        isHorizontal: Boolean = false
      ): QuestViewHolder {
        val binding = ItemQuestCardStatusBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )

        return QuestViewHolder(binding, listener, isHorizontal)
      }
    }

    /**
     * The casts below work because inflate is called with the RecyclerView as parent, which gives
     * the item RecyclerView.LayoutParams.
     */
    init {
      itemView.setOnClickListener {
        listener.onQuestClick(bindingAdapterPosition)
      }

      val context = itemView.context
      val bottomSpacing = DimensUtils.getDimensionPixelSize(context, R.dimen.padding_30)

      // QuestAdapter calls from without isHorizontal, so its cards take the else branch: full
      // width with start, end and bottom margins.
      if (isHorizontal) {
        val width = MVUtils.getCardWidth(context, R.dimen.discover_quest_card_width_multiplier)
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = width
        layoutParams.bottomMargin = bottomSpacing
        itemView.layoutParams = layoutParams
      } else {
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        val horizontalSpacing = DimensUtils.getDimensionPixelSize(context, R.dimen.quest_category_quest_h_spacing)
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
        layoutParams.marginEnd = horizontalSpacing
        layoutParams.marginStart = horizontalSpacing
        layoutParams.bottomMargin = bottomSpacing
        itemView.layoutParams = layoutParams
      }
    }

    fun bind(model: CategoryQuestModel, filterLang: String?) {
      // This is true only when both languages are non-blank and differ. For example, "en" against
      // "de" gives true, while a null or blank model language against "de" gives false.
      val hasLanguageMismatched =
        !(model.language.isNullOrBlank() || filterLang.isNullOrBlank()) && model.language != filterLang
      super.bind(
        questName = model.name,
        coverUrl = model.coverAssetUrl,
        enrolledCount = model.enrollmentsCount,
        isCompleted = model.isCompleted,
        totalDays = model.totalDays,
        totalCompletedDays = model.totalCompletedDays,
        author = model.author,
        started = model.started,
        enrolledAt = model.enrolledAt,
        hasLanguageMismatched = hasLanguageMismatched
      )
    }
  }
}
