/*
 * Feeds a RecyclerView with one featured header row followed by one row per course, where a course
 * whose id is 0 is drawn as a load-more row instead. refreshData swaps in the list, the featured
 * course and the academy, then redraws every row. Adapter positions run one ahead of list indexes
 * because the header takes position 0. Each row holder reports clicks through the ViewHolderClicks
 * listener, passing the clicked view, a thumbnail for shared-element transitions and a position.
 */
package com.obdavex.mva.quests.classics.academy_courses.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.controller.util.ShimmerEffectHelper
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.database.entities.academy.Academy
import com.obdavex.mva.databinding.ItemCourseGridBinding
import com.obdavex.mva.databinding.ItemFeaturedCourseBinding
import com.obdavex.mva.databinding.ItemLoadMoreBinding
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class GridAcademyCourseAdapter(
  private var coursesList: List<CourseMeta>?,
  private val clicksListener: ViewHolderClicks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Each callback passes a thumbnail ImageView so the caller can pair it with a destination view,
   * using the transition name set when the row is bound.
   */
  interface ViewHolderClicks {
    fun onFeatureCourseClicked(view: View, img: ImageView, position: Int)
    fun onAcademyCourseClicked(view: View, position: Int, img: ImageView)
  }

  /**
   * Kept apart from coursesList and handed to the header row on every bind.
   */
  private var featuredCourseMeta: CourseMeta? = null
  private var academy: Academy? = null

  companion object {
    private const val TYPE_SIMPLE_VIEW = 0
    private const val TYPE_FEATURED_VIEW = 1
    private const val TYPE_LOAD_MORE = 2
  }

  fun getItem(position: Int): CourseMeta? {
    if (coursesList != null && coursesList!!.isNotEmpty()) {
      return coursesList!![position]
    }
    return null
  }

  override fun getItemCount(): Int {
    // The extra slot is the featured header, so 4 courses give 5 rows; a null list gives zero
    // rows, so even the header stays hidden until refreshData supplies a list.
    return coursesList?.size?.plus(1) ?: 0
  }

  override fun getItemViewType(position: Int): Int {
    // Other positions read list index position-1, so with a list of [id 7, id 0], position 1
    // becomes a simple row and position 2 a load-more row.
    return if (position == 0) TYPE_FEATURED_VIEW else if (coursesList!![position-1].id == 0L) TYPE_LOAD_MORE else TYPE_SIMPLE_VIEW
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is FeaturedCourseCustomViewHolder) {
      holder.setFeaturedCourse(featuredCourseMeta, academy)
    } else if(holder is AcademyCourseCustomViewHolder) {
      // Load-more holders match neither branch and need no binding.
      holder.setCourse(coursesList!![position - 1])
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    lateinit var viewHolder: RecyclerView.ViewHolder
    when (viewType) {
      TYPE_SIMPLE_VIEW -> viewHolder = AcademyCourseCustomViewHolder.from(parent, clicksListener)
      TYPE_FEATURED_VIEW -> viewHolder = FeaturedCourseCustomViewHolder.from(parent, clicksListener)
      TYPE_LOAD_MORE -> viewHolder = LoadMoreViewHolder.from(parent)
    }
    return viewHolder
  }

  fun refreshData(
    itemsList: List<CourseMeta>,
    featuredCourseMeta: CourseMeta?,
    academy: Academy?
  ) {
    coursesList = itemsList
    this.featuredCourseMeta = featuredCourseMeta
    this.academy = academy
    // Every row is redrawn, including the header, because this one call also replaces the header's
    // course and academy.
    notifyDataSetChanged()
  }

  class AcademyCourseCustomViewHolder(
    val binding: ItemCourseGridBinding,
    internal var clicksListener: ViewHolderClicks
  ) : RecyclerView.ViewHolder(binding.root) {
    private var courseMeta: CourseMeta? = null

    companion object {
      fun from(parent: ViewGroup, clicksListener: ViewHolderClicks):
          AcademyCourseCustomViewHolder {
        return AcademyCourseCustomViewHolder(ItemCourseGridBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ), clicksListener)
      }
    }

    init {
      // The listener is set once per holder; layoutPosition - 1 turns the row position into a
      // course-list index, so the first course row at position 1 reports index 0.
      binding.imgThumbnail.setOnClickListener { v ->
        clicksListener.onAcademyCourseClicked(
          v,
          layoutPosition - 1,
          binding.imgThumbnail
        )
      }
    }

    fun setCourse(courseMeta: CourseMeta?) {
      this.courseMeta = courseMeta
      if (courseMeta != null) {
        binding.imgThumbnail.loadUrl(
            courseMeta.cover_image_url,
            binding.imgThumbnail.convertToDrawable(R.drawable.placeholder_dummy)
        )
        // The course title doubles as the transition name that links this thumbnail to the shared
        // element of the opened screen.
        ViewCompat.setTransitionName(binding.imgThumbnail, courseMeta.title)
        // do not show offline available icon at academy page for course
        binding.ivAvailableOffline.visibility = View.GONE
      }
    }
  }


  class FeaturedCourseCustomViewHolder(
    val binding: ItemFeaturedCourseBinding,
    internal var clicksListener: ViewHolderClicks
  ) : RecyclerView.ViewHolder(binding.root) {
    private var featuredCourse: CourseMeta? = null
    internal var academy: Academy? = null

    init {
      // Set once at creation because the label does not depend on the bound course.
      binding.sectionLastReadTitle.text = CustomClassUtils.getString(
        itemView.context, R.string.lib_continue_reading
      )
      // Reports the raw layoutPosition, which is 0 for the header, unlike course rows, which
      // subtract one.
      binding.featuredCourseLinearLayout.setOnClickListener { v ->
        clicksListener.onFeatureCourseClicked(
          v,
          binding.layoutLastRead.mediaImgThumbnail,
          layoutPosition
        )
      }
    }

    companion object {
      fun from(
        parent: ViewGroup,
        clicksListener: ViewHolderClicks
      ): FeaturedCourseCustomViewHolder {
        return FeaturedCourseCustomViewHolder(
          ItemFeaturedCourseBinding.inflate(
              LayoutInflater.from(parent.context),
              parent,
              false
          ),
            clicksListener
        )
      }
    }

    fun setFeaturedCourse(featuredCourse: CourseMeta?, academy: Academy?) {
      this.featuredCourse = featuredCourse
      this.academy = academy
      // The shimmer is stopped before the null check, so the loading effect ends even when there
      // is no featured course.
      ShimmerEffectHelper.stopEffect(binding.sectionLastRead)
      // With no featured course there is nothing to draw into the section.
      if (featuredCourse == null) return
      binding.layoutLastRead.mediaImgThumbnail.loadUrl(
          featuredCourse.cover_image_url,
          ColorUtils.getColor(itemView.context, R.color.box)
      )
      binding.layoutLastRead.tvLastReadTitle.text = featuredCourse.title
      // A course with no chapters read shows chapter 1; otherwise the count of chapters read is
      // shown as is, so 3 chapters read displays chapter 3.
      val chapterNo =
        if (featuredCourse.completion_progress.number_of_chapters_read ==
            0
        )
          featuredCourse.completion_progress.number_of_chapters_read + 1
        else
          featuredCourse.completion_progress.number_of_chapters_read
      binding.layoutLastRead.tvLastReadChapter.text = CustomClassUtils.getString(
          itemView.context,
          R.string.chapter_no,
          chapterNo
      )
      ViewCompat.setTransitionName(binding.layoutLastRead.mediaImgThumbnail, featuredCourse.title)
    }
  }

  /**
   * Holds no data; only its layout is shown, for list entries whose id is 0.
   */
  class LoadMoreViewHolder(val binding: ItemLoadMoreBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
      fun from(parent: ViewGroup): LoadMoreViewHolder {
        return LoadMoreViewHolder(ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
    }
  }
}
