/*
 * Binds one audio section into a list row: setData stores the section and its companion object,
 * tags the row and play icon, and fills in the duration, title and thumbnail. The click listener
 * registered in init passes those stored values and the thumbnail view to the delegate.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.quest_consumption

import placeholder.ImagePlaceholders

import androidx.recyclerview.widget.RecyclerView

import com.obdavex.core.data.SectionModel
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.databinding.ItemSectionAudioBinding
import com.obdavex.mva.ui.views.ConsumptionView

class AudioHolder(
    private val binding: ItemSectionAudioBinding,
    private val mDelegate: ConsumptionView.ConsumptionDelegate?
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Set by setData and read by the click listener, so a click before the first setData throws.
   */
  private lateinit var sectionModel: SectionModel
  private var obj: Any? = null

  init {
    itemView.setOnClickListener {
      mDelegate?.sectionClicked(sectionModel, obj, binding.audioImgThumbnail)
    }
  }

  fun setData(section: SectionModel, obj: Any?) {
    this.obj = obj
    sectionModel = section
    val thumbnailUrl = section.assetUrl
    val title = section.sectionTitle

    binding.layoutSectionAudio.tag = section.type + section.sectionId
    binding.audioIcnPlay.tag = "audioplaypause" + section.sectionId
    binding.audioTxtTime
        .apply {
          text = TimeUtils.secondsToTimeString(section.sectionDuration.toInt())
        }

    binding.run {
      audioTitleText.text = title
      audioImgThumbnail.loadUrl(thumbnailUrl, ImagePlaceholders.create(itemView.context))
    }
  }
}
