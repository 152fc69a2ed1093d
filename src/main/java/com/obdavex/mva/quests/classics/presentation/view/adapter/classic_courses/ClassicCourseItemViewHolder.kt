/*
 * Shows one course card thumbnail inside ClassicCoursesAdapter's list and forwards taps on it to a
 * CoursesAdapter.ClickListener. setCourseMeta stores the course, sets padding from the card's
 * position and stops the loading shimmer. It then loads the cover and hides the rating and
 * progress views. onClick later reads the stored course, so a bind has to come before a tap.
 */
package com.obdavex.mva.quests.classics.presentation.view.adapter.classic_courses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.controller.util.ShimmerEffectHelper
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.databinding.ItemLastViewedHorizontalBinding
import com.obdavex.mva.quests.classics.course_consumption.presentation.adapter.LibraryMemberBaseAdapter
import com.obdavex.mva.quests.classics.presentation.view.adapter.CoursesAdapter

/**
 * ViewHolder for a course card in [ClassicCoursesAdapter].
 */
class ClassicCourseItemViewHolder(
  _binding: ItemLastViewedHorizontalBinding,
  private val clicksListener: CoursesAdapter.ClickListener,
  isFromSectionGrid: Boolean
) : LibraryMemberBaseAdapter(_binding, isFromSectionGrid), View.OnClickListener {
  /**
   * Holds the course from the latest bind; onClick reads it.
   */
  private var courseMeta: CourseMeta? = null

  init {
    binding.imgThumbnail.setOnClickListener(this)
  }

  override fun onClick(v: View) {
    // Only the thumbnail is registered in init, so this branch runs for thumbnail taps.
    if (v is ImageView) {
      clicksListener.onClassicCourseClicked(v, courseMeta!!, binding.imgThumbnail)
    }
  }

  fun setCourseMeta(
    courseMeta: CourseMeta,
    position: Int,
    size: Int
  ) {
    this.courseMeta = courseMeta

    super.setDynamicPadding(position, size)

    ShimmerEffectHelper.stopEffect(binding.shimmerSectionItemDetail)
    binding.imgThumbnail.loadUrl(
      url = courseMeta.cover_image_url ?: "",
      placeholder = ResourceUtils.getDrawable(R.drawable.placeholder_dummy)
    )
    // Names the thumbnail after the course title for shared-element transitions; this is the same
    // view passed to onClassicCourseClicked.
    ViewCompat.setTransitionName(binding.imgThumbnail, courseMeta.title)

    // The rating and progress views of this card layout stay hidden for classic courses.
    binding.ratingLayout.gone()
    binding.seekbarItemProgress.gone()
  }

  companion object {
    fun from(
      parent: ViewGroup,
      clicksListener: CoursesAdapter.ClickListener,
      isFromSectionGrid: Boolean
    ): ClassicCourseItemViewHolder {
      val binding = ItemLastViewedHorizontalBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
      return ClassicCourseItemViewHolder(binding, clicksListener, isFromSectionGrid)
    }
  }
}
