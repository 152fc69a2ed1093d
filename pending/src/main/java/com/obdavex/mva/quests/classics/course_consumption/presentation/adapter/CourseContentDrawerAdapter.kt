/*
 * Shows chapters as rows styled by read state, with an optional highlight on one selected row.
 * Binding picks an active or inactive style from each chapter's read flag, then overlays the
 * selected style when the indicator is enabled and the row matches selectedIndex. A tap reports
 * the row's position through ViewHolderClicks and then stores it as selectedIndex, whose setter
 * rebinds every row so the old highlight repaints.
 */
package com.obdavex.mva.quests.classics.course_consumption.presentation.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.common.CoreLibrarySingleton
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.chapter.Chapter
import com.obdavex.mva.databinding.ItemCourseChapterBinding
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class CourseContentDrawerAdapter(
  private val context: Context,
  private var itemsList: List<Chapter>?,
  private val clicksListener: ViewHolderClicks
) : RecyclerView.Adapter<CourseContentDrawerAdapter.CustomViewHolder>() {

  private var isRequired: Boolean = false

  /**
   * Assigning this rebinds every row, so both the previous and the new selection repaint.
   */
  var selectedIndex = 0
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun getItemCount(): Int {
    return itemsList?.size ?: 0
  }

  /**
   * Only stores the flag and requests no refresh, so it shows on rows bound afterwards.
   */
  fun isSelectorIndicatorRequired(isRequired: Boolean) {
    this.isRequired = isRequired
  }

  fun updateItemAsRead(chapter: Chapter) {
    var index = 0
    // Matches by id and stops at the first hit; the read field is changed on the list's own
    // chapter object before that row is refreshed.
    for (i in 0 until itemsList!!.size) {
      if (itemsList!![i].id == chapter.id) {
        itemsList!![i].read = true
        index = i
        break
      }
    }
    notifyItemChanged(index)
  }

  override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
    // Nothing is bound when the list is null or empty.
    if (itemsList == null || itemsList!!.isEmpty()) {
      return
    }
    when {
      itemsList!![position].is_read -> holder.setActive(context)
      else -> holder.setInactive(context)
    }

    // Applied after the read styling so the selected tint and background override it.
    if (isRequired && position == selectedIndex) {
      holder.setSelected(context)
    }

    holder.setText(itemsList!![position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
    return CustomViewHolder.from(
      adapter = this,
      parent = parent,
      clicksListener = clicksListener
    )
  }

  class CustomViewHolder(
    internal var adapter: CourseContentDrawerAdapter,
    var binding: ItemCourseChapterBinding,
    internal var clicksListener: ViewHolderClicks
  ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    internal var position = 0

    /**
     * Each row gets a shape background built from the shared core library's background and primary
     * colours, and the whole row handles taps.
     */
    init {
      val drawable = ViewUtil.setShapeDrawable(
        CoreLibrarySingleton.getInstance().backgroundColor, 0,
        CoreLibrarySingleton.getInstance().primaryColor, 0
      )
      binding.root.background = drawable
      binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View) {
      // The listener sees the position before selectedIndex changes and the rows rebind.
      clicksListener.onChapterSelected(v, layoutPosition)
      adapter.selectedIndex = layoutPosition
    }

    fun setActive(context: Context) {
      binding.imageViewTick.visibility = View.VISIBLE
      binding.imageViewTick.setImageResource(R.drawable.ic_ico_green_tick)
      binding.chapterName.setTypeface(null, Typeface.NORMAL)
      binding.layoutChapterDetail
        .setBackgroundColor(ResourceUtils.getColor(R.color.panda))
    }

    fun setInactive(context: Context) {
      binding.imageViewTick.visibility = View.GONE
      binding.layoutChapterDetail
        .setBackgroundColor(ResourceUtils.getColor(R.color.panda))
      binding.chapterName.setTypeface(null, Typeface.NORMAL)
    }

    fun setSelected(context: Context) {
      binding.imageViewTick.setImageDrawable(
        ResourceUtils.setDrawableColor(
          context, R.drawable.ic_ico_green_tick, Color.WHITE
        )
      )
      binding.layoutChapterDetail.setBackgroundColor(ResourceUtils.getColor(R.color.panda))
    }

    fun setText(chapter: Chapter) {
      // Positions are zero-based: 0 to 8 show as 1 to 9, passed with a "0" string to a two-string
      // placeholder, while position 9 onward shows plainly, as "10".
      if (chapter.position <= 8) {
        position = chapter.position + 1
        binding.chapterNumber.text = CustomClassUtils.getString(
          itemView.context, R.string.two_strings_place_holder, "0", StringBuilder().append(position)
        )
      } else {
        binding.chapterNumber.text = (chapter.position + 1).toString()
      }
      binding.chapterName.text = chapter.title
    }

    companion object {
      fun from(
        adapter: CourseContentDrawerAdapter,
        parent: ViewGroup,
        clicksListener: ViewHolderClicks
      ): CustomViewHolder {

        // Not attached to the parent here, because RecyclerView attaches it itself.
        val binding = ItemCourseChapterBinding
          .inflate(
            LayoutInflater.from(
              parent.context
            ), parent, false
          )

        return CustomViewHolder(
          adapter = adapter,
          binding = binding,
          clicksListener = clicksListener
        )
      }
    }
  }

  interface ViewHolderClicks {
    fun onChapterSelected(view: View, position: Int)
  }

}
