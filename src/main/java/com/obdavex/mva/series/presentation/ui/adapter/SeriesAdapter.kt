/*
 * Shows a list of channel media items in a RecyclerView, picking one of three card layouts for
 * each item from its type string. getItemViewType maps the type to a view-type constant,
 * onCreateViewHolder inflates the matching binding through that holder's from factory, and
 * onBindViewHolder casts the holder back and fills it. All three branches share setChannelsData,
 * which sets the title and cover image and forwards clicks to the ChannelClickListener given at
 * construction. Video cards also get their sizing set and a duration label. The public media list
 * is read on every count and bind.
 */
package com.obdavex.mva.series.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.databinding.ItemChannelAudioBinding
import com.obdavex.mva.databinding.ItemChannelCourseBinding
import com.obdavex.mva.databinding.ItemChannelVideoBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class SeriesAdapter
  (
  var context: Context, private val onChannelClicked: ChannelClickListener,
  private val fullWidthVideo: Boolean
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  // Assigning a new list does not refresh the view by itself; getItemCount and onBindViewHolder
  // simply read whichever list is current.
  var media: List<ChannelsEntity.Media> = arrayListOf()

  // Fills the views common to all three card layouts: the title, an emptied source label, and the
  // cover image. A null cover URL is passed to loadUrl as an empty string, together with the
  // placeholder drawable.
  private fun setChannelsData(
    titleTextView: TextView,
    sourceTextView: TextView,
    channelImageView: ImageView,
    mainView: View,
    data: ChannelsEntity.Media
  ) {
    titleTextView.text = data.title
    sourceTextView.text = ""
    channelImageView.loadUrl(
      data.coverAsset?.url ?: "",
      channelImageView.convertToDrawable(R.drawable.placeholder_dummy)
    )
    // The click handler is set again on every bind, so a recycled view reports the item it
    // currently shows rather than one it showed earlier.
    mainView.onClick {
      onChannelClicked.channelClicked(data)
    }
  }

  interface ChannelClickListener {
    fun channelClicked(media: ChannelsEntity.Media)
  }

  override fun getItemCount(): Int {
    return media.size
  }

  // Both "meditation" and "audio" use the audio card and "course" uses the course card. Any other
  // type value falls back to the video card.
  override fun getItemViewType(position: Int): Int {
    return when (media[position].type) {
      "meditation", "audio" -> TYPE_AUDIO
      "course" -> TYPE_COURSE
      else -> TYPE_VIDEO
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    when (viewType) {
      TYPE_VIDEO -> {
        return VideoViewHolder.from(parent)
      }

      TYPE_AUDIO -> {
        return AudioViewHolder.from(parent)
      }

      TYPE_COURSE -> {
        return CourseViewHolder.from(parent)
      }

      else -> {
        // Reached only if a view type outside the three constants arrives; the error is logged and
        // an audio holder is still returned so the list keeps rendering.
        CrashLogger.logAndPrintException(
          IllegalStateException("SeriesAdapter viewType: $viewType is not supported")
        )
        return AudioViewHolder.from(parent)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Uses the holder's adapterPosition for both the item and its recomputed view type, so the
    // cast below matches the holder built for that index.
    val item = this.media[holder.adapterPosition]
    when (this.getItemViewType((holder.adapterPosition))) {
      TYPE_VIDEO -> {
        val videoHolder: VideoViewHolder = holder as VideoViewHolder
        // When not full width, the card wraps its content and the card view is given a 2:1
        // width-to-height ratio through a ConstraintSet. When full width, both guidelines are set
        // to zero.
        if (!fullWidthVideo) {
          videoHolder.videoItemLayout.layoutParams =
            ConstraintLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
            )
          val constraintSet = ConstraintSet()
          // Cloning the current layout first keeps its existing constraints, so applying the set
          // changes only the card's dimension ratio.
          constraintSet.clone(videoHolder.videoItemLayout)
          constraintSet.setDimensionRatio(videoHolder.cardView.id, "2:1")
          constraintSet.applyTo(videoHolder.videoItemLayout)
        } else {
          videoHolder.guideline.setGuidelineBegin(0)
          videoHolder.guidelineEnd.setGuidelineEnd(0)
        }
        // A null media asset or null duration is formatted as 0 seconds; otherwise the duration is
        // converted with toInt before formatting.
        val totalDuration = item.mediaAsset?.duration
        videoHolder.videoLengthTextView.text =
          TimeUtils.secondsToTimeStringInShort(totalDuration?.toInt() ?: 0)
        setChannelsData(
          videoHolder.channelTitleTextView,
          videoHolder.channelSourceTextView,
          videoHolder.channelVideoImageView,
          videoHolder.videoItemLayout,
          item
        )
      }

      TYPE_AUDIO -> {
        val audioholder: AudioViewHolder = holder as AudioViewHolder
        setChannelsData(
          audioholder.channelTitleTextView,
          audioholder.channelSourceTextView,
          audioholder.channelAudioImageView,
          audioholder.audioItemLayout,
          item
        )
      }

      TYPE_COURSE -> {
        val courseViewHolder = holder as CourseViewHolder
        setChannelsData(
            courseViewHolder.channelTitleTextView,courseViewHolder.channelSourceTextView,
            courseViewHolder.channelCourseImageView,courseViewHolder.courseItemLayout,item
        )
      }
    }

  }

  // Holds the video card views; the card view and both guidelines are used only by the sizing step
  // in onBindViewHolder.
  class VideoViewHolder(val binding: ItemChannelVideoBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var videoItemLayout: ConstraintLayout = binding.videoItemLayout
    var channelTitleTextView: TextView = binding.channelTitleTextView
    var channelSourceTextView: TextView = binding.channelSourceTextView
    var channelVideoImageView: ImageView = binding.channelVideoImageView
    var cardView: CardView = binding.cardView
    var guideline: Guideline = binding.guideline
    var guidelineEnd: Guideline = binding.guidelineEnd
    var videoLengthTextView: TextView = binding.videoLengthTextView

    companion object {
      /**
       * Inflates with attachToParent false, because RecyclerView attaches item views itself.
       */
      fun from(parent: ViewGroup): VideoViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
          ItemChannelVideoBinding.inflate(
            layoutInflater,
            parent,
            false
          )
        return VideoViewHolder(binding)
      }
    }
  }

  // Audio card holder; its root item layout, typed as ViewGroup, is the click target.
  class AudioViewHolder(val binding: ItemChannelAudioBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var audioItemLayout: ViewGroup = binding.audioItemLayout
    var channelTitleTextView: TextView = binding.channelTitleTextView
    var channelSourceTextView: TextView = binding.channelSourceTextView
    var channelAudioImageView: ImageView = binding.channelAudioImageView

    companion object {
      fun from(parent: ViewGroup): AudioViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
          ItemChannelAudioBinding.inflate(
            layoutInflater,
            parent,
            false
          )
        return AudioViewHolder(binding)
      }
    }
  }

  // Course card holder that maps the course layout's own view ids onto the roles setChannelsData
  // fills, with courseCard as the click target.
  class CourseViewHolder(var binding: ItemChannelCourseBinding) : RecyclerView.ViewHolder(binding.root) {
    var courseItemLayout: RelativeLayout = binding.courseCard
    var channelTitleTextView: TextView = binding.nameTextView
    var channelSourceTextView: TextView = binding.channelName
    var channelCourseImageView: ImageView = binding.channelCourseCoverImageView

    companion object {
      fun from(parent: ViewGroup): CourseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
          ItemChannelCourseBinding.inflate(
            layoutInflater,
            parent,
            false
          )
        return CourseViewHolder(binding)
      }
    }
  }

  // Distinct view-type values returned by getItemViewType and switched on in onCreateViewHolder
  // and onBindViewHolder.
  companion object {
    const val TYPE_VIDEO = 100
    const val TYPE_AUDIO = 101
    const val TYPE_COURSE = 102
  }
}
