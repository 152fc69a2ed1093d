/*
 * Shows search results in a RecyclerView as a single header row followed by one row per quest
 * result. A caller passes header text and results to addHeaderAndSubmitList, which wraps them in
 * SearchResultItem values and assigns items; that assignment triggers autoNotify, which diffs old
 * and new lists by id. getItemViewType maps each item class to a view type, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts the item to the class that type implies.
 * Taps on quest rows are passed to the constructor callback with the bound model.
 */
package com.obdavex.mva.search.presentation.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.getMiniCoverHeight
import com.obdavex.mva.common.extensions.getMiniCoverWidth
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.FontUtils
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.databinding.ItemHeaderTitleBinding
import com.obdavex.mva.databinding.ItemQuestSearchResultBinding
import com.obdavex.mva.search.domain.model.QuestSearchResultModel
import kotlin.properties.Delegates

class SearchAdapter(
  private val searchResultClicked: (QuestSearchResultModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {
  companion object {
    private const val ITEM_VIEW_TYPE_HEADER = 0
    private const val ITEM_VIEW_TYPE_QUEST = 1
  }

  sealed class SearchResultItem {
    abstract val id: Long

    data class Header(val text: String) : SearchResultItem() {
      /**
       * A fixed id lets the diff match the header across submits even when its text changes; a
       * quest whose questId is Long.MIN_VALUE would also match it.
       */
      override val id = Long.MIN_VALUE
    }

    data class Quest(val questSearchResultModel: QuestSearchResultModel) : SearchResultItem() {
      override val id = questSearchResultModel.questId
    }
  }

  // Changes are diffed by item id and dispatched to the adapter.
  private var items: List<SearchResultItem> by Delegates.observable(emptyList()) { _, oldItems, newItems ->
    autoNotify(oldItems, newItems) { o, n -> o.id == n.id }
  }

  /**
   * The header is always added, even for an empty result list: three results give four items with
   * the header at position 0, and zero results give one item.
   */
  fun addHeaderAndSubmitList(headerText: String, list: List<QuestSearchResultModel>) {
    items = listOf(SearchResultItem.Header(headerText)) +
      list
        .map { SearchResultItem.Quest(it) }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    return when (items[position]) {
      is SearchResultItem.Header -> ITEM_VIEW_TYPE_HEADER
      is SearchResultItem.Quest -> ITEM_VIEW_TYPE_QUEST
    }
  }

  /**
   * Returns true only before the first submit or after submitEmptyList, because
   * addHeaderAndSubmitList always adds a header.
   */
  fun isListEmpty() = items.isEmpty()

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The casts below depend on getItemViewType and onCreateViewHolder agreeing, so a
    // HeaderViewHolder is only ever bound to a Header item and a QuestViewHolder only to a Quest
    // item.
    val item = items[holder.adapterPosition]
    when (holder) {
      is HeaderViewHolder -> holder.setData((item as SearchResultItem.Header).text)
      is QuestViewHolder ->
        holder.setData((item as SearchResultItem.Quest).questSearchResultModel, searchResultClicked)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    when (viewType) {
      ITEM_VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
      // getItemViewType only returns 0 or 1, so the exception below is only reached by a view type
      // this adapter does not produce.
      ITEM_VIEW_TYPE_QUEST -> QuestViewHolder.from(parent)
      else -> throw ClassCastException("Unknown viewType $viewType")
    }

  fun submitEmptyList() {
    items = ArrayList()
  }

  class HeaderViewHolder(private val binding: ItemHeaderTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      // These params replace the ones set at inflation. Top and bottom margins are padding_20 on
      // every device; side margins are padding_15 on tablets and padding_20 otherwise.
      val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      if (ResourceUtils.getBoolean(R.bool.isTablet)) {
        params.setMargins(
          ResourceUtils.getDimensionPixelOffset(R.dimen.padding_15),
          ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20),
          ResourceUtils.getDimensionPixelOffset(R.dimen.padding_15),
          ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20),
        )
      } else {
        params.setMargins(
          ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20),
          ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20),
          ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20),
          ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20),
        )
      }
      binding.root.layoutParams = params
      val textView = binding.tvTodayTitle
      textView.setTextColor(ColorUtils.getColor(itemView.context, R.color.delicate))
      textView.typeface =
        FontUtils.getFont(binding.root.context, R.font.sharp_grotesk_cyr_medium_20)
      // The size is in dip rather than sp, so this title does not follow the system font scale.
      textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
    }

    fun setData(headerText: String) {
      binding.tvTodayTitle.text = headerText
    }

    companion object {
      fun from(parent: ViewGroup): HeaderViewHolder {
        val binding = ItemHeaderTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return HeaderViewHolder(binding)
      }
    }
  }

  class QuestViewHolder(private val binding: ItemQuestSearchResultBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      setMiniCoverImageDimensions()
    }

    private fun setMiniCoverImageDimensions() {
      // The cover's size is set once when the holder is created, not on each bind. The cast
      // requires the cover's parent to be a FrameLayout; if the params are null, width and height
      // are left unset.
      val layoutParams = binding.coverImageView.layoutParams as FrameLayout.LayoutParams?
      layoutParams?.width =
        binding.root.context.getMiniCoverWidth(true, 0.2)
      layoutParams?.height =
        binding.root.context.getMiniCoverHeight(true, 0.2)
      binding.coverImageView.layoutParams = layoutParams
    }

    fun setData(
      questSearchResultModel: QuestSearchResultModel,
      searchResultClicked: (QuestSearchResultModel) -> Unit,
    ) {
      binding.titleTextView.text = questSearchResultModel.name
      // GONE removes the description from the layout, so rows with a blank author name take no
      // space for it.
      if (questSearchResultModel.authorName.isNotBlank()) {
        binding.descriptionTextView.text = questSearchResultModel.authorName
        binding.descriptionTextView.visibility = View.VISIBLE
      } else {
        binding.descriptionTextView.visibility = View.GONE
      }
      // These are the same arguments used to size the cover view, so the width passed to loadUrl
      // matches the view's width.
      val coverWidth =
        binding.root.context.getMiniCoverWidth(true, 0.2)
      binding.coverImageView.loadUrl(
        imageUrl = questSearchResultModel.coverAssetUrl,
        override = coverWidth,
      )
      // The listener is set again on each bind, so a recycled holder reports the model that is
      // currently bound to it.
      binding.root.setOnClickListener { searchResultClicked(questSearchResultModel) }
    }

    companion object {
      fun from(parent: ViewGroup): QuestViewHolder {
        val binding = ItemQuestSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return QuestViewHolder(binding)
      }
    }
  }
}
