/*
 * Builds a sectioned RecyclerView list of rows for the language filter, empty state, new episodes,
 * channels, all episodes and categories, with divider rows between some of them. Each update
 * method wraps its data in CustomData rows and passes them to updateSection. updateSection
 * replaces every row of those types in the private items list, sorts the list by key and, if
 * asked, submits it to ListAdapter. The Type keys therefore fix the on-screen order, while the
 * enum ordinal serves as the view type. userLevel and showCoverAsset are only read at bind time.
 */
package com.obdavex.mva.series.presentation.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.quests.discover_tab.presentation.view.adapter.LanguageFilterViewHolder
import com.obdavex.mva.quests.discover_tab.presentation.view.model.LangFilterModel

class UniversalSeriesAdapter(private var listeners: ClickListener) :
  ListAdapter<UniversalSeriesAdapter.CustomData, RecyclerView.ViewHolder>(DiffCallback()) {

  /**
   * The key sets the sort position of a row. Channel rows take keys 5, 6, 7 and upward, so the
   * last three types sit at the top of the Int range to sort after any channel row.
   */
  enum class Type(val key: Int) {
    LANG_FILTER(1),
    EMPTY_UI(2),
    NEW_EPISODES(3),
    DIVIDER1(4),
    CHANNEL(5),
    DIVIDER2(6),
    ALL_EPISODES(Int.MAX_VALUE - 2),
    DIVIDER3(Int.MAX_VALUE - 1),
    CATEGORY(Int.MAX_VALUE)
  }

  /**
   * The key orders the row among the others. Data is cast in onBindViewHolder to whatever its
   * holder expects, and it is null for divider and empty-state rows.
   */
  data class CustomData(
    val type: Type,
    val key: Int,
    val data: Any? = null,
  )

  /**
   * Holds the full row list as edited by updateSection. It runs ahead of currentList while
   * sections are updated with updateUI false.
   */
  private var items: List<CustomData> = listOf()
  private var userLevel: Int = 0
  private var showCoverAsset = false

  // it clears all without any data/void to remove existing items
  fun clearItems() {
    // This call already submits a list, because updateChannels always ends in updateEmptyContent.
    // The later calls only edit items, and the final updateEmptyContent submits a list holding the
    // empty-state row plus any language filter row, which is not cleared here.
    updateChannels(null, false)
    updateChannelCategory(null, false)
    updateNewEpisode(null, false)
    updateAllEpisode(null, false)
    updateEmptyContent(true)
  }

  override fun getItemViewType(position: Int): Int {
    // The ordinal is used rather than the key, because keys such as Int.MAX_VALUE cannot index
    // Type.values().
    return currentList[position].type.ordinal
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // This reverses the ordinal from getItemViewType. All three divider types fall to else.
    val type: Type = Type.values()[viewType]
    return when (type) {
      Type.CATEGORY -> SeriesCategoriesViewHolderHolder.from(parent, listeners)
      Type.NEW_EPISODES -> SeriesNewEpisodesChannelViewHolder.from(parent, listeners)
      Type.CHANNEL -> SeriesChannelViewHolder.from(parent, listeners)
      Type.ALL_EPISODES -> SeriesAllEpisodesChannelViewHolder.from(parent, listeners)
      Type.EMPTY_UI -> SeriesNoContentViewHolder.from(parent)
      Type.LANG_FILTER -> LanguageFilterViewHolder.from(
        parent = parent,
        clickListener = listeners,
        header = R.string.discover_browse_by_language,
        marginTop = R.dimen.margin_20,
        marginBottom = R.dimen.padding_16
      )
      else -> SeriesDividerViewHolder.from(parent)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    item.let {
      val data = it.data
      // Holders are matched by class, so divider and no-content holders get no data. Each cast
      // relies on the update method for that Type storing the matching data class.
      when (holder) {
        is SeriesCategoriesViewHolderHolder -> holder.setData(data as List<ChannelCategory>)
        is SeriesNewEpisodesChannelViewHolder -> holder.setData(
          data as ChannelsEntity.Channel,
          userLevel
        )
        is SeriesChannelViewHolder -> holder.setData(
          data as ChannelsEntity.Channel,
          userLevel,
          showCoverAsset
        )
        is SeriesAllEpisodesChannelViewHolder -> holder.setData(
          data as ChannelsEntity.Channel,
          userLevel
        )
        is LanguageFilterViewHolder -> holder.bind(data as LangFilterModel)
      }
    }
  }

  override fun getItemCount(): Int = currentList.size

  /**
   * The value is only stored and nothing is notified, so rows already bound keep the old value
   * until they are rebound.
   */
  fun setUserLevel(userLevel: Int) {
    this.userLevel = userLevel
  }

  fun isShowCoverAsset(isShowCoverAsset: Boolean) {
    this.showCoverAsset = isShowCoverAsset
  }

  fun updateChannels(channels: List<ChannelsEntity.Channel>?, updateUI: Boolean = true) {
    // A null list and an empty list both count as no content and switch on the empty-state row.
    val showContent: Boolean = !channels.isNullOrEmpty()

    val data: List<CustomData> = channels?.let { list ->
      val result = mutableListOf<CustomData>()
      list.forEachIndexed { index, t ->

        val keyPlusIndex = Type.CHANNEL.key.plus(index.times(2))

        // Adding the Channel custom data with its key offset by the index
        val customData = CustomData(type = Type.CHANNEL, key = keyPlusIndex, data = t)

        // Adding the divider custom data right after the channel key
        val divider = CustomData(type = Type.DIVIDER2, key = keyPlusIndex.plus(1))

        result.addAll(listOf(divider, customData))
      }
      result
    } ?: listOf(
      CustomData(type = Type.CHANNEL, key = Type.CHANNEL.key),
      CustomData(type = Type.DIVIDER2, key = Type.DIVIDER2.key)
    )

    updateSection(items = data, updateUi = updateUI, showContent = showContent)

    //  update empty UI
    updateEmptyContent(showEmptyUI = !showContent)
  }

  fun updateChannelCategory(categories: List<ChannelCategory>?, updateUI: Boolean = true) {
    // updating custom data
    val categoryCustomData = CustomData(
      type = Type.CATEGORY,
      key = Type.CATEGORY.key,
      data = categories
    )

    // Null or empty categories remove the category row.
    val showContent = !categories.isNullOrEmpty()

    updateSection(
      items = listOf(categoryCustomData),
      updateUi = updateUI,
      showContent = showContent
    )
  }

  fun updateAllEpisode(episode: ChannelsEntity.Channel?, updateUI: Boolean = true) {
    // updating custom data
    val allEpisodeCustomData = CustomData(
      type = Type.ALL_EPISODES,
      key = Type.ALL_EPISODES.key,
      data = episode
    )

    // The divider key, Int.MAX_VALUE - 1, places it after the all-episodes row and before the
    // category row.
    val divider = CustomData(type = Type.DIVIDER3, key = Type.DIVIDER3.key)

    val showContent = episode != null

    updateSection(
      items = listOf(divider, allEpisodeCustomData),
      updateUi = updateUI,
      showContent = showContent
    )
  }

  /**
   * There is no updateUI parameter, so this always submits.
   */
  fun updateLangFilter(model: LangFilterModel?) {
    // updating custom data
    val customData = CustomData(
      type = Type.LANG_FILTER,
      key = Type.LANG_FILTER.key,
      data = model
    )

    updateSection(
      items = listOf(customData),
      showContent = model != null
    )
  }

  fun updateNewEpisode(episode: ChannelsEntity.Channel?, updateUI: Boolean = true) {
    // updating custom data
    val newEpisodeCustomData = CustomData(
      type = Type.NEW_EPISODES,
      key = Type.NEW_EPISODES.key,
      data = episode
    )

    val divider = CustomData(type = Type.DIVIDER1, key = Type.DIVIDER1.key)

    val showContent = episode != null


    updateSection(
      items = listOf(divider, newEpisodeCustomData),
      updateUi = updateUI,
      showContent = showContent
    )
  }

  /**
   * True adds the single empty-state row and false removes it.
   */
  private fun updateEmptyContent(showEmptyUI: Boolean) {
    updateSection(
      items = listOf(CustomData(type = Type.EMPTY_UI, key = Type.EMPTY_UI.key)),
      showContent = showEmptyUI
    )
  }

  private fun updateSection(
    items: List<CustomData>,
    updateUi: Boolean = true,
    showContent: Boolean = true
  ) {
    // create a distinct list of all the types
    val types = items.map { it.type }.distinct()
    val updatedList = this.items.toMutableList()
    // remove all the existing items of these types from the updated list
    updatedList.removeIf { types.contains(it.type) }
    if (showContent) {
      // add the items back in list
      updatedList.addAll(items)
    }
    // now sort the items
    val sortedList = updatedList.sortedBy { it.key }

    this.items = sortedList

    // submit to the UI only when requested
    if (updateUi) {
      // ListAdapter diffs this list against currentList using DiffCallback.
      submitList(sortedList)
    }
  }

  /**
   * The same listener instance is handed to every clickable holder. Extending the language filter
   * interface lets one implementation serve that holder too.
   */
  interface ClickListener : LanguageFilterViewHolder.ClickListener {
    fun onSeriesClicked(
      series: ChannelsEntity.Series?,
      channelId: Long,
      channelName: String
    )

    fun onChannelClicked(channel: ChannelsEntity.Channel?)
    override fun onLanguageFilterChange(langCode: String, notify: Boolean)
    fun onMediaClicked(media: ChannelsEntity.Media?, channelType: Type)
    fun onCategoryClicked(category: ChannelCategory, position: Int)
  }

  private class DiffCallback : DiffUtil.ItemCallback<CustomData>() {
    override fun areContentsTheSame(oldItem: CustomData, newItem: CustomData): Boolean =
      oldItem == newItem

    /**
     * Rows are matched by type alone, so channel rows pair with one another during diffing. They
     * are told apart only by areContentsTheSame, which compares type, key and data.
     */
    override fun areItemsTheSame(oldItem: CustomData, newItem: CustomData): Boolean =
      oldItem.type == newItem.type
  }
}
