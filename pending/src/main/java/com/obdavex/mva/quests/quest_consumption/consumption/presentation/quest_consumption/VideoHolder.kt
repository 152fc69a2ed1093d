/*
 * Binds one list row that shows a video thumbnail, its duration and a saved-progress bar. The
 * constructor sets the layout once per holder: corner radius, elevation and side margins by page
 * type, and a 16:9 height for both the image and the fragment container. setData stores the
 * section and its object for the click callback. It also tags the views and sets the container id
 * from an asset id, then picks the saved position from the platform or from local preferences.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.quest_consumption

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.data.SectionModel
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.controller.util.MVAGeneralUtil
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.databinding.ItemSectionVideoBinding
import com.obdavex.mva.ui.views.ConsumptionView.ConsumptionDelegate
import com.obdavex.mva.ui.views.ConsumptionView.PageType

class VideoHolder(
  private val binding: ItemSectionVideoBinding,
  pageType: PageType,
  private val mDelegate: ConsumptionDelegate?,
  private val showAssetProgressFromPlatform: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    private var obj: Any? = null
    private lateinit var sectionModel: SectionModel

  init {
    itemView.setOnClickListener {
      // Throws if the row is tapped before the first setData call, because sectionModel is
      // lateinit.
      mDelegate?.sectionClicked(sectionModel, obj, itemView)
    }

    val context = binding.root.context

    // Starts with the video margin. Only PageType.OTHER swaps in the audio margin; any other page
    // type keeps this margin and the card's own radius and elevation.
    var margin = DimensUtils.getDimensionPixelOffset(context, R.dimen.video_section_margin)
    when (pageType) {
      PageType.CONSUMPTION -> {
        binding.videoImageView.radius = 0F
        binding.videoImageView.cardElevation = 0F
      }
      PageType.OTHER -> {
          margin = DimensUtils.getDimensionPixelOffset(context, R.dimen.audio_section_margin)
          binding.videoImageView.radius =
          DimensUtils.getDimensionPixelOffset(context, R.dimen.corner_radius_4).toFloat()
          binding.videoImageView.cardElevation =
          DimensUtils.getDimensionPixelOffset(context, R.dimen.elevation).toFloat()
      }
      else -> {}
    }

      val params = binding.layoutSectionVideo.layoutParams as LinearLayout.LayoutParams
      params.leftMargin = margin
      params.rightMargin = margin

      // 16:9 aspect ratio
      val height = MVAGeneralUtil.getHeightFrmScreenWidth(16.0 / 9)
      // The fragment container gets the same height as the image, so both fill the same 16:9 box.
      binding.videoImageView.layoutParams.height = height
      binding.videoSectionFragmentContainer.layoutParams.height = height
  }

  fun setData(section: SectionModel, obj: Any?) {
    this.obj = obj
    this.sectionModel = section

    // Only a Section object yields a real id: its primary asset id, or the section id when it has
    // no primary asset. Anything else, including null, gives 0.
    var assetId = if (obj is Section) {
        obj.primaryAsset?.id ?: section.sectionId
    } else {
        0
    }

    binding.layoutSectionVideo.tag = section.type + "" + assetId
    binding.videoSectionFragmentContainer.tag = "videoContainer$assetId"
    binding.videoImageView.tag = "videoImage$assetId"
    binding.videoSavedProgress.tag = "videoSavedProgress$assetId"
    // The container id is built from the asset id's text, so that text must parse as an Int or
    // toInt throws NumberFormatException.
    binding.videoSectionFragmentContainer.id = "$assetId".toInt()

    var thumbnail = section.assetUrl
      binding.txtTime.text =
          TimeUtils.secondsToTimeString(section.sectionDuration.toInt())
      binding.imgThumbnail.loadUrl(
          thumbnail, binding.imgThumbnail.convertToDrawable(R.drawable.video_placeholder))
    // Converts the duration to milliseconds to match the saved progress. For example, a duration
    // of 90 becomes 90000.
    val duration = (section.sectionDuration * 1000).toInt()
    // Uses the platform watch time times 1000 only when enabled and obj is a Section, and a
    // missing watch time gives 0. Otherwise it reads the locally stored position for assetId.
    val savedProgress = if (showAssetProgressFromPlatform && obj is Section) {
        obj.primaryAsset?.userProgress?.watchTime?.times(1000f) ?: 0F
    } else {
        PreferenceHelper.getSavedPlaybackPositionDuration(assetId).first.toFloat()
    }


    // Shows the bar only when both values are positive. For example, 30000 of 120000 fills a
    // quarter, while zero progress or zero duration hides it.
    if (savedProgress > 0 && duration > 0) {
      binding.videoSavedProgress.max = duration
      binding.videoSavedProgress.progress = savedProgress.toInt()
      binding.videoSavedProgress.show()
    } else {
      binding.videoSavedProgress.hide()
    }
  }
}
