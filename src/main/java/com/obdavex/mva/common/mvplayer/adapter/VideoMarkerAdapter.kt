package com.obdavex.mva.common.mvplayer.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.module_videoplayer.model.VideoMarker
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import kotlin.properties.Delegates

class VideoMarkerAdapter(private val videoMarkerClicked: (VideoMarker) -> Unit) :
  RecyclerView.Adapter<VideoMarkerViewHolder>(), AutoUpdatableAdapter {

  /**
   * Every assignment diffs the old list against the new one. An item counts as changed only when
   * its isSelected flag differs.
   */
  private var videoMarkerList: List<VideoMarker> by Delegates.observable(emptyList()) { _, oldList, newList ->
    autoNotify(oldList, newList) { old, new -> old.isSelected != new.isSelected }
  }

  // Do something when the item in a position is clicked
  private val videoMarkerSelected: (Int) -> Unit = { adapterPosition ->

    if ((adapterPosition >= 0) && (adapterPosition < videoMarkerList.size)) {
      // The bounds check drops NO_POSITION (-1) from a holder that is no longer bound. Clearing
      // every flag first keeps at most one marker selected.
      for (videoMarker in videoMarkerList) {
        videoMarker.isSelected = false
      }
      videoMarkerList[adapterPosition].isSelected = true
      updateVideoMarkers(videoMarkerList)
      // The callback gets the marker after its flag is already set.
      videoMarkerClicked(videoMarkerList[adapterPosition])
    }
  }

  override fun getItemCount(): Int {
    return videoMarkerList.size
  }

  /**
   * This method attaches the new list of videoMarker to the videoMarkerList in the adapter
   */
  fun updateVideoMarkers(listOfVideoMarker: List<VideoMarker>) {
    videoMarkerList = listOfVideoMarker
  }

  /**
   * This is called when the RecyclerView binds the list of items to the viewHolder
   * The video marker in the position of the viewHolder is passed and bind within the viewHolder
   */
  override fun onBindViewHolder(holder: VideoMarkerViewHolder, position: Int) {
    holder.bind(videoMarkerList[position])
  }

  /**
   * In this method, we inflate the item layout and pass it on to the viewHolder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoMarkerViewHolder {
    // All holders share one lambda, which receives a position rather than a marker.
    return VideoMarkerViewHolder.from(parent, videoMarkerSelected)
  }
}
