/*
 * Fills one list row from a VideoMarker: a formatted time, the message with every character after
 * the first lowercased in the context's locale, and styling for the selected and unselected
 * states. A click reports the row's adapter position as read at click time, and the callback
 * decides what to do with it. from() inflates the row layout without attaching it to the parent,
 * as RecyclerView needs.
 */
package com.obdavex.mva.common.mvplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ViewUtil
import com.obdavex.module_videoplayer.model.VideoMarker
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.getLocale
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.databinding.ListviewItemMarkerBinding
import org.jetbrains.anko.textColor

class VideoMarkerViewHolder(
  private val binding: ListviewItemMarkerBinding,
  private val videoMarkerSelected: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
  /**
  This method binds the video markers to the layout. In the binding, we bind the marker properties
   */
  fun bind(videoMarker: VideoMarker) {

    val milliSecondsToTime = TimeUtils.milliSecondsToTimeString(videoMarker.posInMilliseconds)
    binding.textPlayAt.text = milliSecondsToTime

    // keep the first character and lowercase the rest
    val messageValue =
      if ((videoMarker.message.isNullOrEmpty()) || (videoMarker.message?.length!! < 1)) {
        videoMarker.message
      } else {
        videoMarker.message.let {
          // The first character is kept unchanged, not uppercased; for example "INTRO Part"
          // becomes "Intro part".
          videoMarker.message?.substring(0, 1) +
            videoMarker.message?.substring(
              1,
              videoMarker.message!!.length
            )?.lowercase(
              itemView.context.getLocale()
            )
        }
      }

    binding.textMessage.text = messageValue
    /*
      In this section of the code, if the marker is selected, we change the color of the
      text and add background as selected.
     */
    if (videoMarker.isSelected) {
      binding.markerImageview.show()
      binding.root.setBackgroundColor(ColorUtils.getColor(itemView.context, R.color.purple_set))
      binding.textMessage.textColor = ColorUtils.getColor(itemView.context, R.color.polar)
      binding.textPlayAt.textColor = ColorUtils.getColor(itemView.context, R.color.polar)
    } else {
      // Both branches set the marker visibility, text colors and background, because recycled rows
      // keep the previous item's styling.
      binding.markerImageview.hide()
      binding.textMessage.textColor = ColorUtils.getColor(itemView.context, R.color.polar)
      binding.textPlayAt.textColor = ColorUtils.getColor(itemView.context, R.color.polar)
      val shape = ViewUtil.setShapeDrawable(
        ColorUtils.getColor(itemView.context, R.color.cool_grey_600),
        0,
        ColorUtils.getColor(itemView.context, R.color.purple_set),
        0
      )
      // Replaces the plain color set for selected rows with a shape drawable.
      binding.root.background = shape
    }
    itemView.setOnClickListener {
      // The position is read when the click happens, so it follows moves; it is -1 while the row
      // is being removed.
      videoMarkerSelected(bindingAdapterPosition)
    }
  }

  companion object {
    fun from(parent: ViewGroup, videoMarkerSelected: (Int) -> Unit): VideoMarkerViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ListviewItemMarkerBinding.inflate(layoutInflater, parent, false)

      return VideoMarkerViewHolder(binding, videoMarkerSelected)
    }
  }
}
