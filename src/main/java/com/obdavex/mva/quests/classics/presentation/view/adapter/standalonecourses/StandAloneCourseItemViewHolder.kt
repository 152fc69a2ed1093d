/*
 * Shows one stand-alone course card inside a horizontal list. init fixes the card's size and
 * margin and wires the click, setCourse stores the course and fills the thumbnail, and a click
 * hands the stored course to CoursesAdapter.ClickListener.
 */
package com.obdavex.mva.quests.classics.presentation.view.adapter.standalonecourses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.controller.util.ShimmerEffectHelper
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemLastViewedHorizontalBinding
import com.obdavex.mva.quests.classics.presentation.view.adapter.CoursesAdapter
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject

class StandAloneCourseItemViewHolder(
  val binding: ItemLastViewedHorizontalBinding,
  private val clicksListener: CoursesAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {
  init {
    itemView.apply {

      val paddingRight = MVResultLiveDataHelpers.dimensionPixelSize(itemView, "itemView.context", DimensUtils, R.dimen.padding_20)
      // Item height is a fixed fraction of the screen height
      val itemHeight = (ViewUtil.getScreenHeight() / 3.35).toInt()
      // The cast needs RecyclerView.LayoutParams, which from gets by inflating with the
      // RecyclerView as parent.
      val layoutParam = layoutParams as RecyclerView.LayoutParams
      layoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
      // Example: on a 2000-pixel-tall screen, 2000 / 3.35 = 597.01, which is truncated to 597
      // pixels.
      layoutParam.height = itemHeight
      // The dimension read above goes into the left margin, while the width stays wrap-content so
      // the card sizes to its content.
      layoutParam.leftMargin = paddingRight
      layoutParams = layoutParam
      setOnClickListener { handleItemClick() }
    }
  }

  /**
   * Null until the first setCourse, so a click before then does nothing; each rebind replaces it,
   * so a recycled holder reports the course it currently shows.
   */
  private var courseModel: StandAloneCourseViewObject? = null

  fun setCourse(course: StandAloneCourseViewObject) {
    this.courseModel = course
    // Stops the shimmer on the detail section before the real content is filled in.
    ShimmerEffectHelper.stopEffect(binding.shimmerSectionItemDetail)

    binding.run {
      // A null coverAsset or url becomes an empty string, and the placeholder drawable is passed
      // along with it.
      val cover = course.coverAsset?.url ?: ""
      imgThumbnail.loadUrl(
          cover,
          ResourceUtils.getDrawable(R.drawable.placeholder_dummy)
      )
      // Rating and progress are hidden on every bind, so this card type never shows either.
      ratingLayout.gone()
      seekbarItemProgress.gone()
    }
  }

  private fun handleItemClick() {
    courseModel?.run {
      clicksListener.onStandAloneCourseClicked(this)
    }
  }

  companion object {
    fun from(
      parent: ViewGroup,
      clicksListener: CoursesAdapter.ClickListener
    ): StandAloneCourseItemViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ItemLastViewedHorizontalBinding.inflate(
          layoutInflater,
          parent,
          false
      )
      return StandAloneCourseItemViewHolder(binding, clicksListener)
    }
  }
}
