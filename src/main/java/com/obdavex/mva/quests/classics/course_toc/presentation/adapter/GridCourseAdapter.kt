/*
 * Adapter for a list of course metas in which an item with id 0 becomes a "load more" row and
 * every other item a course card with cover, progress bar and click handling. The Context given to
 * the constructor is cast to ViewHolderClicks, and course-card taps are forwarded to it together
 * with the thumbnail view. Each card sets the thumbnail's transition name to the course title,
 * which the caller can use as the shared element for a scene transition.
 */
package com.obdavex.mva.quests.classics.course_toc.presentation.adapter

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

class GridCourseAdapter(
  private var coursesList: List<CourseMeta>?,
  clicksListener: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val clicksListener: ViewHolderClicks

  interface ViewHolderClicks {
    fun onCourseClick(
      view: View,
      courseMeta: CourseMeta?,
      img: ImageView
    )
  }

  /**
   * Returns null for a null or empty list; a position past the end of a non-empty list still
   * throws.
   */
  fun getItem(position: Int): CourseMeta? {
    return if (coursesList != null && !coursesList!!.isEmpty()) coursesList!![position] else null
  }

  override fun getItemCount(): Int {
    return if (coursesList == null) 0 else coursesList!!.size
  }

  /**
   * Safe to force the list here because getItemCount returns 0 for a null list, so this is only
   * asked for positions that exist.
   */
  override fun getItemViewType(position: Int): Int {
    // An item with id 0 stands for the "load more" row
    return if (coursesList!![position].id == 0L) VIEW_LOAD_MORE else VIEW_GRID
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    lateinit var viewHolder: RecyclerView.ViewHolder
    // Only the two declared view types are handled; any other type leaves viewHolder unassigned.
    when (viewType) {
      VIEW_LOAD_MORE -> viewHolder = LoadMoreViewHolder.from(parent)
      VIEW_GRID -> viewHolder = FreeCourseViewHolder.from(parent, clicksListener)
    }
    return viewHolder
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // Load-more rows carry no data and are not bound.
    if (holder is FreeCourseViewHolder) {
      if (coursesList != null && !coursesList!!.isEmpty()) {
        val meta = coursesList!![position]
        holder.setCourseMeta(meta, position, coursesList!!.size)
      }
    }
  }

  /**
   * Swaps the list reference and redraws every row; the list passed in is used as is.
   */
  fun refreshData(itemsList: List<CourseMeta>) {
    this.coursesList = itemsList
    notifyDataSetChanged()
  }

  class FreeCourseViewHolder(
    binding: ItemLastViewedHorizontalBinding,
    private val clicksListener: ViewHolderClicks
  ) :
    LibraryMemberBaseAdapter(binding, true), View.OnClickListener {
    private var courseMeta: CourseMeta? = null

    init {
      binding.imgThumbnail.setOnClickListener(this)
    }

    /**
     * Taps before setCourseMeta has given a non-null meta are ignored.
     */
    override fun onClick(v: View) {
      if (courseMeta != null) {
        clicksListener.onCourseClick(v, courseMeta, binding.imgThumbnail)
      }
    }

    fun setCourseMeta(
      courseMeta: CourseMeta?,
      position: Int,
      size: Int
    ) {
      this.courseMeta = courseMeta
      // Position and list size go to setDynamicPadding, so padding can differ for rows at
      // different places in the list.
      setDynamicPadding(position, size)
      if (courseMeta != null) {
        ShimmerEffectHelper.stopEffect(binding.shimmerSectionItemDetail)
        val cover_image_url = courseMeta.cover_image_url
        binding.imgThumbnail.loadUrl(
          cover_image_url,
          binding.imgThumbnail.convertToDrawable(R.drawable.placeholder_dummy)
        )
        // Sets the thumbnail's transition name from the title, so the thumbnail has a name when it
        // is used as a shared element.
        ViewCompat.setTransitionName(binding.imgThumbnail, courseMeta.title)
        binding.ratingLayout.visibility = View.GONE
        binding.seekbarItemProgress.visibility = View.VISIBLE
        binding.seekbarItemProgress.progress = courseMeta.calculateProgress()
      }
    }

    companion object {
      fun from(
        parent: ViewGroup,
        clicksListener: ViewHolderClicks
      ): FreeCourseViewHolder {
        val binding = ItemLastViewedHorizontalBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        return FreeCourseViewHolder(binding, clicksListener)
      }
    }
  }

  class LoadMoreViewHolder(var binding: ItemLoadMoreBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
      fun from(parent: ViewGroup): LoadMoreViewHolder {
        val binding = ItemLoadMoreBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        return LoadMoreViewHolder(binding)
      }
    }
  }

  companion object {
    const val VIEW_GRID = 0
    const val VIEW_LOAD_MORE = 1
  }

  init {
    // The Context passed in must implement ViewHolderClicks, otherwise this cast throws
    // ClassCastException when the adapter is built.
    this.clicksListener = clicksListener as ViewHolderClicks
  }
}
