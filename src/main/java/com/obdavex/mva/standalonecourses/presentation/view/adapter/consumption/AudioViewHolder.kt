/*
 * Binds one audio entry of a course consumption list into an inflated row: bind fills the cover,
 * title and an uppercased duration subtitle, and a row tap reports the holder's item type with its
 * adapter position to the adapter's listener. The item type is fixed when the from factory builds
 * the holder, so the same value both picks the subtitle label and is echoed back on click.
 */
package com.obdavex.mva.standalonecourses.presentation.view.adapter.consumption

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.core.extensions.locale
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.databinding.StandAloneConsumptionAudioBinding
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel

class AudioViewHolder(
  private val binding: StandAloneConsumptionAudioBinding,
  private val itemType: Int,
  clickListener: StandAloneCourseConsumptionAdapter.OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

  init {
    // The listener is attached once per holder, not on each bind, so a recycled holder reports
    // whatever position it currently occupies.
    itemView.setOnClickListener { handleItemClick(clickListener) }
  }

  fun bind(audio: StandAloneCourseConsumptionModel.AudioContent) {
    val locale = itemView.context.locale
    val ph = ContextCompat.getDrawable(itemView.context, R.drawable.audio_placeholder)
    val duration = TimeUtils.secondsToTimeString(audio.duration)
    // Item type 95 shows an audio duration label; any other type a meditation one
    val labelRes = if (itemType == 95) {
      R.string.audio_duration_x
    } else {
      R.string.meditation_duration_x
    }
    // The label is uppercased with the context's locale rather than the default one, so case rules
    // follow the app's current language.
    val subtitle = itemView.context.getString(labelRes, duration).uppercase(locale)

    binding.thumbnail.loadUrl(audio.coverUrl, ph)
    binding.title.text = audio.contentTitle
    binding.subtitle.text = subtitle
  }

  private fun handleItemClick(clickListener: StandAloneCourseConsumptionAdapter.OnItemClickListener) {
    clickListener.onItemClick(itemType, absoluteAdapterPosition)
  }

  companion object {
    fun from(
      parent: ViewGroup,
      clickListener: StandAloneCourseConsumptionAdapter.OnItemClickListener,
      itemType: Int
    ): AudioViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      val binding = StandAloneConsumptionAudioBinding.inflate(inflater, parent, false)
      return AudioViewHolder(binding, itemType, clickListener)
    }
  }
}
