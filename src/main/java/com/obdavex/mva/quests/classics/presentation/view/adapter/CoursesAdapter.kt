/*
 * Drives one RecyclerView list that holds one row per section Type, kept that way by
 * updateSection. Each row hosts a nested list or a filter. The public update methods all go
 * through updateSection, which replaces, inserts or drops the row for a Type and then submits a
 * new list sorted by Type. DiffCallback treats rows of the same Type as the same item, so a
 * section change rebinds its existing row. Every view holder gets the single ClickListener passed
 * at construction.
 */
package com.obdavex.mva.quests.classics.presentation.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.interfaces.SeeAllClickListener
import com.obdavex.mva.quests.classics.domain.model.ClassicsModel
import com.obdavex.mva.quests.classics.presentation.view.adapter.classic_collection.ClassicCollectionsAdapter
import com.obdavex.mva.quests.classics.presentation.view.adapter.classic_collection.ClassicCollectionsViewHolder
import com.obdavex.mva.quests.classics.presentation.view.adapter.classic_courses.ClassicCoursesAdapter
import com.obdavex.mva.quests.classics.presentation.view.adapter.classic_courses.ClassicCoursesViewHolder
import com.obdavex.mva.quests.classics.presentation.view.adapter.standalonecourses.StandAloneCoursesAdapter
import com.obdavex.mva.quests.classics.presentation.view.adapter.standalonecourses.StandAloneCoursesViewHolder
import com.obdavex.mva.quests.discover_tab.presentation.view.adapter.LanguageFilterViewHolder
import com.obdavex.mva.quests.discover_tab.presentation.view.model.LangFilterModel
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject
import kotlin.math.min

class CoursesAdapter(
  private var clicksListener: ClickListener
) : ListAdapter<CoursesAdapter.CustomData, RecyclerView.ViewHolder>(DiffCallback()) {

  /**
   * Declaration order is the on-screen order, and the ordinal also serves as the view type, so
   * reordering or adding constants changes both.
   */
  enum class Type {
    LANG_FILTER, STAND_ALONE_COURSES, CLASSIC_COLLECTIONS, CLASSIC_COURSES
  }

  data class CustomData(
    val type: Type,
    val data: Any?
  )

  /**
   * For each item, removes any row of the same Type. When show is true, it re-adds the item at the
   * old position, or for a new row at its ordinal clamped to the list size. Example: on an empty
   * list, showing CLASSIC_COURSES (ordinal 3) inserts at min(0, 3) = 0, and the final sort still
   * restores enum order.
   */
  private fun updateSection(show: Boolean, vararg items: CustomData) {
    val mutableList = currentList.toMutableList()
    items.forEach { item ->
      val position = mutableList.indexOfFirst { it.type == item.type }
      val containsItem = position > -1
      if (containsItem) mutableList.removeAt(position)
      if (show) {
        val safePos =
          if (containsItem) position else min(mutableList.size, item.type.ordinal)
        mutableList.add(safePos, item)
      }
    }
    /**
     * Enums compare by ordinal, so the submitted list is always in declaration order whatever the
     * insert positions were.
     */
    submitList(mutableList.sortedBy { it.type })
  }

  override fun getItemCount(): Int {
    return currentList.size
  }

  override fun getItemViewType(position: Int): Int {
    return currentList[position].type.ordinal
  }

  @Suppress("UNCHECKED_CAST")
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    // A row whose data is null is left unbound.
    val data = item.data ?: return
    when (holder) {
      is ClassicCoursesViewHolder -> holder.updateData(data as List<Nothing>)
      is ClassicCollectionsViewHolder -> holder.updateData(data as List<Nothing>)
      is StandAloneCoursesViewHolder -> holder.updateData(data as List<StandAloneCourseViewObject>)
      is LanguageFilterViewHolder -> holder.bind(data as LangFilterModel)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // viewType is the ordinal returned by getItemViewType, so indexing values() maps it back to
    // its Type.
    return when (Type.values()[viewType]) {
      Type.LANG_FILTER -> LanguageFilterViewHolder.from(
        parent,
        clicksListener,
        marginX = R.dimen.padding_20dp,
        marginBottom = R.dimen.padding_15
      )
      Type.STAND_ALONE_COURSES -> StandAloneCoursesViewHolder.from(parent, clicksListener)
      Type.CLASSIC_COLLECTIONS -> ClassicCollectionsViewHolder.from(parent, clicksListener)
      Type.CLASSIC_COURSES -> ClassicCoursesViewHolder.from(parent, clicksListener)
    }
  }

  private class DiffCallback : DiffUtil.ItemCallback<CustomData>() {
    override fun areItemsTheSame(oldItem: CustomData, newItem: CustomData): Boolean {
      return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: CustomData, newItem: CustomData): Boolean {
      return oldItem == newItem
    }
  }

  fun updateClassics(model: ClassicsModel) {
    // Both classic rows are shown or hidden together, and their order comes from their Types, not
    // from the argument order.
    updateSection(!model.empty, model.courses, model.academies)
  }

  fun updateLangFilter(model: LangFilterModel?) {
    updateSection(model != null, CustomData(Type.LANG_FILTER, model))
  }

  fun updateStandAloneCourses(courses: List<StandAloneCourseViewObject>) {
    updateSection(true, CustomData(Type.STAND_ALONE_COURSES, courses))
  }

  interface ClickListener : SeeAllClickListener,
    ClassicCoursesAdapter.CourseCardClickListener,
    ClassicCollectionsAdapter.ClassicCollectionsClickListener,
    StandAloneCoursesAdapter.StandAloneCourseCardClickListener,
    LanguageFilterViewHolder.ClickListener
}
