/*
 * Shows a list of OVMedia in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the previous one off the main thread. Each row is a MediaViewHolder that gets the
 * adapter's layout type and section type when created, and the click callback when bound.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.databinding.ItemNormalMediaBinding
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.MeditationsViewHoldersContainer.MediaViewHolder
import com.obdavex.mva.meditation.meditation.presentation.ui.adapter.utils.AdapterType

class MediaAdapter(
  private val onMediaClicked: (OVMedia, actionPerformed: String) -> Unit,
  // create a property to manage the adapter type
  private val adapterType: AdapterType = AdapterType.HORIZONTAL,
  private val sectionType: String? = null
) : ListAdapter<OVMedia, MediaViewHolder>(DiffCallback()) {

  /**
   * submitList ignores the same list instance passed again, so callers must submit a new list to
   * trigger a refresh.
   */
  fun updateData(mediaList: List<OVMedia>) {
    submitList(mediaList)
  }

  override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
    val item = getItem(position)

    // The last-row flag is true only for the final row, so with five items only position 4 gets
    // true.
    holder.setData(item, onMediaClicked, itemCount - 1 == position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
    val binding = ItemNormalMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return MediaViewHolder(
      binding,
      adapterType,
      sectionType
    )
  }

  private class DiffCallback : DiffUtil.ItemCallback<OVMedia>() {
    override fun areItemsTheSame(oldItem: OVMedia, newItem: OVMedia): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: OVMedia, newItem: OVMedia): Boolean {
      return oldItem == newItem
    }
  }
}
