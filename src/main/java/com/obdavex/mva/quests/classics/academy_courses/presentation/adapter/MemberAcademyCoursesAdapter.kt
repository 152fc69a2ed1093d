/*
 * RecyclerView adapter that shows CourseMeta entries as thumbnail cards with a completion progress
 * bar, and shows a load-more row for any entry whose id is 0. The list comes from the constructor
 * or refreshData. getItemViewType picks the row kind, and onCreateViewHolder builds the matching
 * holder. onBindViewHolder fills only course cards. Thumbnail taps go to the listener from
 * setClicksListener, which each card captures when it is created, so set it before the list is
 * shown.
 */
package com.obdavex.mva.quests.classics.academy_courses.presentation.adapter

import android.content.Context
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
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.databinding.ItemLastViewedHorizontalBinding
import com.obdavex.mva.databinding.ItemLoadMoreBinding
import com.obdavex.mva.quests.classics.course_consumption.presentation.adapter.LibraryMemberBaseAdapter

class MemberAcademyCoursesAdapter(
  private var coursesList: MutableList<CourseMeta>?,
  private val isFromSectionGrid: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Cards already created keep the listener they got at creation, so a later setClicksListener
   * call does not reach them.
   */
  private var clicksListener: ViewHolderClicks? = null

  fun clear() {
    // The adapter holds the caller's list reference, so this also empties the caller's list.
    coursesList!!.clear()
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = coursesList?.size ?: 0

  // Items with id 0 act as "load more" placeholders
  override fun getItemViewType(position: Int): Int {
    // For example, an entry with id 0 maps to VIEW_LOAD_MORE (1), and one with id 42 maps to
    // VIEW_GRID (0).
    return if (coursesList!![position].id == 0L) {
      VIEW_LOAD_MORE
    } else {
      VIEW_GRID
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (coursesList == null) return
    // Load-more rows are not bound. Only CustomViewHolder receives course data.
    if (!coursesList!!.isNullOrEmpty() && holder is CustomViewHolder) {
      if (!coursesList.isNullOrEmpty()) {
        // The position and the total count go to setDynamicPadding in the base class.
        holder.setCourseDetail(coursesList!![position], position, coursesList!!.size)
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    lateinit var viewHolder: RecyclerView.ViewHolder
    // viewType must be one of the two constants from getItemViewType, because any other value
    // leaves viewHolder unassigned.
    when (viewType) {
      VIEW_LOAD_MORE -> viewHolder = LoadMoreViewHolder.from(parent)
      VIEW_GRID -> {
        viewHolder = CustomViewHolder.from(
            parent = parent,
            clicksListener = clicksListener,
            isFromSectionGrid = isFromSectionGrid
        )
      }
    }
    return viewHolder
  }

  fun refreshData(coursesList: MutableList<CourseMeta>) {
    // The new list replaces the old reference and every row is redrawn.
    this.coursesList = coursesList
    notifyDataSetChanged()
  }

  class CustomViewHolder(
    private val binding_: ItemLastViewedHorizontalBinding,
    private val clicksListener: ViewHolderClicks?,
    isFromSectionGrid: Boolean
  ) :
      LibraryMemberBaseAdapter(binding_, isFromSectionGrid), View.OnClickListener {
    private var courseMeta: CourseMeta? = null

    init {
      // Only the thumbnail responds to taps, not the whole card.
      binding_.imgThumbnail.setOnClickListener(this)
    }

    fun setCourseDetail(courseMeta: CourseMeta?, position: Int, size: Int) {
      this.courseMeta = courseMeta
      courseMeta?.let { course ->
        setDynamicPadding(position, size)
        // Stops the loading shimmer once real data is bound.
        ShimmerEffectHelper.stopEffect(binding_.shimmerSectionItemDetail)
        val imageUrl = course.cover_image_url
        binding_.imgThumbnail.loadUrl(
            imageUrl,
            binding_.imgThumbnail.convertToDrawable(R.drawable.placeholder_dummy)
        )
        // Hides ratings and shows the progress bar, which is filled from the course's completion
        // percentage converted to Int.
        binding_.ratingLayout.visibility = View.GONE
        binding_.seekbarItemProgress.visibility = View.VISIBLE
        binding_.seekbarItemProgress.progress =
          course.completion_progress.completion_percentage.toInt()
        // The title becomes the thumbnail's transition name so a shared-element transition can
        // find this image.
        ViewCompat.setTransitionName(binding_.imgThumbnail, course.title)
      }
    }

    override fun onClick(v: View) {
      // Taps do nothing if there is no listener or no course has been bound yet.
      clicksListener?.let { listener ->
        if (courseMeta != null) {
          listener.onAcademyCourseClicked(v, courseMeta, binding_.imgThumbnail)
        }
      }
    }

    companion object {
      fun from(
        parent: ViewGroup,
        clicksListener: ViewHolderClicks?,
        isFromSectionGrid: Boolean
      ): CustomViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemLastViewedHorizontalBinding.inflate(
            layoutInflater,
            parent, false
        )

        return CustomViewHolder(binding, clicksListener, isFromSectionGrid)
      }
    }
  }

  interface ViewHolderClicks {
    fun onAcademyCourseClicked(
      view: View,
      courseMeta: CourseMeta?,
      imageView: ImageView
    )
  }

  class LoadMoreViewHolder(val binding: ItemLoadMoreBinding) :
      RecyclerView.ViewHolder(binding.root) {
    companion object {
      fun from(parent: ViewGroup): LoadMoreViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemLoadMoreBinding.inflate(layoutInflater, parent, false)
        return LoadMoreViewHolder(binding)
      }
    }
  }

  fun setClicksListener(clicksListener: Context) {
    // The given Context must implement ViewHolderClicks, or this cast throws.
    this.clicksListener = clicksListener as ViewHolderClicks
  }

  companion object {
    /**
     * These values serve as view-type ids, and getItemViewType and onCreateViewHolder must use
     * them consistently.
     */
    const val VIEW_GRID = 0
    const val VIEW_LOAD_MORE = 1
  }
}
