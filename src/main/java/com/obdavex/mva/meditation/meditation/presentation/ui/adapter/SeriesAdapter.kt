/*
 * Shows series covers, quest meditations and an optional trailing "see all" tile in one
 * RecyclerView list. Callers pass plain lists to setOVSeries or setQuests, which wrap each element
 * in a CustomData tagged with a Type and id. setData adds the see-all item when showSeeAll is set
 * and submits the list to the ListAdapter, which diffs it with DiffCallback. getItemViewType
 * returns the Type ordinal, which onCreateViewHolder maps back to a binding and holder.
 * onBindViewHolder then passes the item's data and the matching click callbacks to that holder.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.meditation.databinding.ItemCategoryBigBannerBinding
import com.obdavex.mva.meditation.databinding.ItemCategorySeeAllBinding
import com.obdavex.mva.meditation.databinding.ItemCategorySmallBannerBinding
import com.obdavex.mva.meditation.databinding.ItemQuestMeditationBinding
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.MeditationsViewHoldersContainer.BigCategoryViewHolder
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.MeditationsViewHoldersContainer.QuestViewHolder
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.MeditationsViewHoldersContainer.SeeAllViewHolder
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.MeditationsViewHoldersContainer.SmallCategoryViewHolder
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.utils.AdapterType

class SeriesAdapter(
  private val onSeriesClicked: (OVSeries) -> Unit = {},
  private val onQuestMeditationClicked: (OVSeries) -> Unit = {},
  private val onMediaClicked: (OVMedia, String?) -> Unit =
    { _, _ -> },
  private val adapterType: AdapterType = AdapterType.HORIZONTAL,
  private val showSeeAll: Boolean = false,
  private val onSeeAllClicked: (() -> Unit)? = null
) : ListAdapter<SeriesAdapter.CustomData, RecyclerView.ViewHolder>(
    DiffCallback()
) {
  companion object {
    const val SEE_ALL_LIST_ACTION = "see_all_list_action"
  }

  enum class Type {
    BIG_COVER, SMALL_COVER, QUEST_MEDITATIONS, SEE_ALL
  }
  // The type and id pair identifies an item for diffing, and data holds the element that gets
  // bound. As a data class, its equality covers all three fields, including data.
  data class CustomData(
    val type: Type,
    val id: Any,
    var data: Any
  )

  private fun setData(data: List<CustomData>) {
    var listData = data
    if (showSeeAll) {
      // Trailing "see all" item
      listData = listData.toMutableList().apply {
        // Int.MIN_VALUE only needs to be unique within SEE_ALL items, because areItemsTheSame also
        // compares type. Any() equals only itself, so the see-all item's contents differ on every
        // submission and it is rebound each time.
        add(CustomData(Type.SEE_ALL, Int.MIN_VALUE, Any()))
      }
    }
    /**
     * Each call replaces the whole list, so a later setQuests call drops the series that
     * setOVSeries set earlier.
     */
    super.submitList(listData)
  }

  override fun getItemViewType(position: Int): Int {
    // The enum ordinal serves as the view type, and onCreateViewHolder indexes Type.values() with
    // it, so both sides always agree on the mapping.
    return getItem(position)
        .type.ordinal
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val data = getItem(position).data
    // This is true only for the last position; with five items, only position 4 gets true. When
    // showSeeAll is set, that last item is the see-all tile, so no content holder is decorated.
    val decorateStart = itemCount - 1 == position

    if (holder is BigCategoryViewHolder) {
      // The cast relies on the item's Type matching the kind of object stored in data.
      holder.setData(data as OVSeries, onSeriesClicked, decorateStart)
    } else if (holder is SmallCategoryViewHolder) {
      holder.setData(data as OVSeries, onSeriesClicked, decorateStart)
    } else if (holder is QuestViewHolder) {
      holder.setData(
          data as QuestMeditationsEntity, onQuestMeditationClicked, onMediaClicked,
          decorateStart
      )
    } else if (holder is SeeAllViewHolder) {
      holder.onBind(onSeeAllClicked)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // This when covers every Type value with no else branch, so adding a Type requires a new
    // branch here.
    return when (Type.values()[viewType]) {
      Type.BIG_COVER -> {
        val binding = ItemCategoryBigBannerBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        BigCategoryViewHolder(binding, adapterType)
      }
      Type.SMALL_COVER -> {
        val binding =
          ItemCategorySmallBannerBinding.inflate(
              LayoutInflater.from(
                  parent.context
              ), parent, false
          )
        SmallCategoryViewHolder(binding, adapterType)
      }
      Type.SEE_ALL -> {
        val binding = ItemCategorySeeAllBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        SeeAllViewHolder(binding)
      }

      Type.QUEST_MEDITATIONS -> {
        val binding = ItemQuestMeditationBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        QuestViewHolder(binding)
      }
    }
  }

  fun setOVSeries(
    data: List<OVSeries>,
    type: Type
  ) {
    val dataList: MutableList<CustomData> = ArrayList(data.size)
    for (ovSeries in data) {
      // The series id becomes the diff id, so two series with the same id and Type count as the
      // same item.
      dataList.add(CustomData(type, ovSeries.id, ovSeries))
    }
    setData(dataList)
  }

  fun setQuests(data: List<QuestMeditationsEntity>) {
    val dataList = ArrayList<CustomData>(data.size)

    data.forEach {
      dataList.add(CustomData(Type.QUEST_MEDITATIONS,it.id,it))
    }
    setData(dataList)
  }

  private class DiffCallback : DiffUtil.ItemCallback<CustomData>() {
    override fun areItemsTheSame(
      oldItem: CustomData,
      newItem: CustomData
    ): Boolean {
      // Enum constants are singletons, so the identity check on type is the same as an equality
      // check.
      return oldItem.type === newItem.type && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
      oldItem: CustomData,
      newItem: CustomData
    ): Boolean {
      // This uses the data class equals, so a change in data (the series or quest object's own
      // equals) triggers a rebind.
      return oldItem == newItem
    }
  }
}
