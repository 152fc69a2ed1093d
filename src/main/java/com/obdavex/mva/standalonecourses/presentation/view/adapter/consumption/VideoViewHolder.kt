/*
 * Renders one video entry: thumbnail, part number, title, duration, a progress bar and a play
 * toggle with a "now playing" animation. bind fills every view from a VideoContent. It uses the
 * same update methods the adapter calls for payload binds, so partial and full binds draw the same
 * state. Play state shows only when the item is both current and playing, and progress shows only
 * for the current item.
 */
package com.obdavex.mva.standalonecourses.presentation.view.adapter.consumption

import android.content.res.ColorStateList
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.extensions.locale
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.databinding.StandAloneConsumptionVideoBinding
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import java.util.concurrent.TimeUnit

class VideoViewHolder(
  val binding: StandAloneConsumptionVideoBinding,
  clickListener: StandAloneCourseConsumptionAdapter.OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {
  init {
    // The play button forwards to the item view, so both taps reach the same listener call.
    binding.playButton.setOnClickListener {
      itemView.performClick()
    }
    itemView.setOnClickListener {
      // Sends the view type the adapter maps to this holder, with the position as data. The
      // position is RecyclerView.NO_POSITION (-1) when the holder is not tied to an adapter
      // position.
      clickListener.onItemClick(79, absoluteAdapterPosition)
    }
  }

  fun bind(video: StandAloneCourseConsumptionModel.VideoContent) {
    val topSubtitle = itemView.context.getString(
      R.string.part_x,
      video.position
    )
    val bottomSubtitle = TimeUtils.secondsToTimeString(video.duration.toInt())
    val locale = itemView.context.locale

    binding.run {
      thumbnail.loadUrl(video.thumbnailUrl)
      this.topSubtitle.text = topSubtitle.uppercase(locale)
      title.text = video.title
      this.bottomSubtitle.text = bottomSubtitle.uppercase(locale)
      // The maximum is in milliseconds, so a 90 s video gets a max of 90000, and progress values
      // are read against that scale.
      progress.max = TimeUnit.SECONDS.toMillis(video.duration).toInt()
      updatePlayPauseIconTint(video)
      updatePlayButton(video)
      updateProgress(video)
    }
  }

  fun updatePlayButton(video: StandAloneCourseConsumptionModel.VideoContent) {
    // A playing flag on a non-current item is ignored, for example isPlaying true with isCurrent
    // false shows the paused state.
    val isPlaying = video.isCurrent && video.isPlaying
    binding.playButton.isChecked = isPlaying
    if (isPlaying) {
      binding.layoutNowPlaying.visibility = View.VISIBLE
      binding.bottomSubtitle.visibility = View.INVISIBLE
      binding.lottiePlayingNow.playAnimation()
      // The "**" key path matches every layer, so the whole animation is recoloured to purple_set
      // with SRC_ATOP.
      binding.lottiePlayingNow.addValueCallback(
        KeyPath(
          "**"
        ),
        LottieProperty.COLOR_FILTER,
        { frameInfo: LottieFrameInfo<ColorFilter?> ->
          val tintColor = ColorUtils.getColor(
            itemView.context,
            R.color.purple_set
          )
          return@addValueCallback PorterDuffColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_ATOP
          )
        }
      )
      binding.lottiePlayingNow.playAnimation()
    } else {
      // INVISIBLE rather than GONE keeps both views' space, so switching between them does not
      // change the row height.
      binding.layoutNowPlaying.visibility = View.INVISIBLE
      binding.bottomSubtitle.visibility = View.VISIBLE
      binding.lottiePlayingNow.pauseAnimation()
    }
  }

  fun updatePlayPauseIconTint(video: StandAloneCourseConsumptionModel.VideoContent) {
    val color = if (video.isCurrent && video.isPlaying)
      R.color.purple_set
    else
      R.color.zeebra
    val tintColor = ColorStateList.valueOf(
      ColorUtils.getColor(
        itemView.context,
        color
      )
    )
    binding.playButton.backgroundTintList = tintColor
  }

  fun updateProgress(video: StandAloneCourseConsumptionModel.VideoContent) {
    // Items that are not current always show zero, so a stored progress of 5000 on a non-current
    // item is drawn as 0.
    val progress = if (video.isCurrent) video.progress.toInt() else 0
    updateProgress(progress)
  }

  fun updateProgress(progress: Int) {
    // The two-argument setProgress, called here with animation off, exists only from API 24; older
    // versions set the property directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      binding.progress.setProgress(progress, false)
    } else {
      binding.progress.progress = progress
    }
  }

  companion object {
    /**
     * These keys are the entries DiffCallback puts in a video item's change payload, and the
     * adapter checks for them when binding.
     */
    const val PROGRESS_UPDATE = "PROGRESS_UPDATE"
    const val PLAYING_UPDATE = "PLAYING_UPDATE"
    const val IS_CURRENT_UPDATE = "IS_CURRENT_UPDATE"
    fun from(
      parent: ViewGroup,
      clickListener: StandAloneCourseConsumptionAdapter.OnItemClickListener
    ): VideoViewHolder {
      // attachToRoot is false because RecyclerView attaches the item view itself.
      val binding = StandAloneConsumptionVideoBinding.inflate(
        LayoutInflater
          .from(parent.context), parent, false
      )
      return VideoViewHolder(
        binding,
        clickListener
      )
    }
  }
}
