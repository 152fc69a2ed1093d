/*
 * Feeds a RecyclerView with typed rows, where each row's ChannelType ordinal serves as its view
 * type and picks the holder built for it. updateItems replaces all rows whose types appear in an
 * incoming batch, can append that batch, sorts by type ordinal and passes the result to the
 * ListAdapter differ. getItemCount, getItemViewType and binding all read the differ's currentList,
 * not items. onCreateViewHolder turns the ordinal back into a ChannelType, and onBindViewHolder
 * casts each row's data to the payload its holder expects.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity
import com.obdavex.uicomponents.views.MVTextViewB2C

class ChannelsAdapter(callback: DiffUtil.ItemCallback<CustomData2>) :
  ListAdapter<CustomData2, RecyclerView.ViewHolder>(callback) {
  /**
   * Last list handed to submitList; it must be non-null before the first updateItems call, which
   * dereferences it with !!.
   */
  var items: List<CustomData2>? = null

  /**
   * Given to the NEW_EPISODES and ALL_EPISODES holders; it must be set before those rows are
   * created, or the !! in onCreateViewHolder throws.
   */
  var clickListener: SeriesDetailsActivity? = null

  /**
   * Example: items [NEW_EPISODES a, DESCRIPTION d] and batch [DESCRIPTION e] with shouldAdd true
   * give [a, e]; with shouldAdd false they give [a]. An empty batch removes nothing and only
   * re-sorts.
   */
  fun updateItems(newTransitions: List<CustomData2>, shouldAdd: Boolean) {
    val removeTypes = newTransitions.map { data -> data.type }.distinct()
    val updatedTransitions = items!!.toMutableList()
    updatedTransitions.removeIf { type -> removeTypes.contains(type.type) }
    if (shouldAdd) {
      updatedTransitions.addAll(newTransitions)
    }

    // sortedWith is stable, so rows of the same type keep their insertion order; batch rows follow
    // the kept rows of other types.
    this.items = updatedTransitions.sortedWith { o1, o2 ->
      o1.type.ordinal.compareTo(o2.type.ordinal)
    }
    // The differ applies the list asynchronously, so currentList can lag behind items for a
    // moment.
    submitList(items)
  }

  override fun getItemCount(): Int {
    // Counting currentList keeps the count in step with what getItem and binding can reach.
    return currentList.size
  }

  override fun getItemViewType(position: Int): Int {
    // onCreateViewHolder decodes this ordinal through ChannelType.entries.
    return currentList[position].type.ordinal
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val currentItem = getItem(position)
     when (holder) {
      is SeriesDetailsViewHolder -> {
        // NEW_EPISODES rows must carry a ChannelsEntity.Channel; any other payload throws
        // ClassCastException here.
        val channelName = currentItem.data as ChannelsEntity.Channel
        val binding = holder.binding
        (binding.title as MVTextViewB2C).text = channelName.title
        (binding.recyclerView as RecyclerView).adapter =
          EpisodesAdapter(channelName, holder.clickListener, ChannelType.NEW_EPISODES)
      }

      is SeriesDetailsViewHolder2 -> {
        val channelName = currentItem.data as ChannelsEntity.Channel
        val binding = holder.binding
        val titleText = binding.title as MVTextViewB2C
        val actionText = binding.actionText as MVTextViewB2C
        titleText.text = channelName.title
        val context = holder.itemView.context
        // published_media_count fills the format argument of the string resource.
        actionText.text = context.resources.getString(2132019718, channelName.published_media_count)
        actionText.setOnClickListener(HolderClickListener(holder, 18))
        (binding.recyclerView as RecyclerView).adapter =
          EpisodesAdapter(channelName, holder.clickListener, ChannelType.ALL_EPISODES)
      }

      is PastStreaksViewHolder -> {
        // DESCRIPTION rows carry a string resource id as an Int, not text.
        val descriptionRes = currentItem.data as Int
        holder.binding.mvTextView.setText(descriptionRes)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
    val clickListener = clickListener
    // A type outside ChannelType.entries throws IndexOutOfBoundsException.
    return when (ChannelType.entries[type]) {
      ChannelType.NEW_EPISODES -> {
        val binding = AttachmentItemBinding.inflate(
          LayoutInflater.from(parent.context), parent
        )
        // Both episode holders inflate the same binding and differ only in holder class and the
        // ChannelType their nested adapter gets.
        SeriesDetailsViewHolder(binding, clickListener!!)
      }

      ChannelType.ALL_EPISODES -> {
        val binding = AttachmentItemBinding.inflate(
          LayoutInflater.from(parent.context), parent
        )
        SeriesDetailsViewHolder2(binding, clickListener!!)
      }

      ChannelType.DESCRIPTION -> {
        val view = LayoutInflater.from(parent.context)
          .inflate(2131624272, parent, false) ?: throw NullPointerException("rootView")
        val binding = view as MVTextViewB2C
        PastStreaksViewHolder(
          ItemBinding2(binding, binding, 5),
        )
      }

      else -> {
        // All remaining ChannelType values get a plain holder built on the inflated view.
        val view = LayoutInflater.from(parent.context)
          .inflate(2131624268, parent, false) ?: throw NullPointerException("rootView")
        ItemPlaceholderBinding(view, view, 1)
        ItemViewHolder3(view)
      }
    }
  }
}
