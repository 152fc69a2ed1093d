/*
 * Feeds a horizontal row of classic course cards, followed by one see-all tile, to a RecyclerView.
 * updateItems wraps each CourseMeta in a card item and appends a SeeAll item. Assigning the items
 * property triggers autoNotify, which diffs the old and new lists by id. The view type decides
 * which holder onCreateViewHolder builds, and onBindViewHolder fills course cards with the course
 * plus the position and list size used for padding.
 */
package com.obdavex.mva.quests.classics.presentation.view.adapter.classic_courses

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.quests.classics.presentation.view.adapter.CoursesAdapter
import com.obdavex.mva.today.presentation.view.viewholder.SeeAllViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.SeeAllViewHolder2
import kotlin.properties.Delegates

class ClassicCoursesAdapter(
  private val clicksListener: CoursesAdapter.ClickListener,
  private val isFromSectionGrid: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {
  sealed class ClassicCourseSectionItem(val id: Int) {
    data class ClassicCourseCard(val course: CourseMeta) : ClassicCourseSectionItem(course.id.toInt())
    data class SeeAll(val itemId: Int) : ClassicCourseSectionItem(itemId)
  }

  /**
   * Every assignment runs autoNotify, so the whole list is always replaced; entries with the same
   * id are treated as the same item.
   */
  private var items: List<ClassicCourseSectionItem> by Delegates.observable(emptyList()) { _, oldItems, newItems ->
    autoNotify(oldItems, newItems) { o, n -> o.id == n.id }
  }

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int {
    return when (items[position]) {
      is ClassicCourseSectionItem.ClassicCourseCard -> TYPE_COURSE_ITEM
      is ClassicCourseSectionItem.SeeAll -> TYPE_SEE_ALL
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
    // The course is looked up by bindingAdapterPosition, while the pos argument and the total size
    // go to the card for its padding.
    val position = holder.bindingAdapterPosition
    when (holder) {
      is ClassicCourseItemViewHolder -> holder.setCourseMeta(
        (items[position] as ClassicCourseSectionItem.ClassicCourseCard).course,
        pos,
        items.size
      )

      is SeeAllViewHolder -> {
        holder.bindData()
      }

      else -> {
        //do nothing
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      TYPE_COURSE_ITEM -> ClassicCourseItemViewHolder.from(parent, clicksListener, isFromSectionGrid)
      TYPE_SEE_ALL -> SeeAllViewHolder2.from(parent, clicksListener, CoursesAdapter.Type.CLASSIC_COURSES)
      else -> super.createViewHolder(parent, viewType)
    }
  }

  fun updateItems(items: List<CourseMeta>) {
    // An empty list returns early and leaves the current items shown. Otherwise the see-all tile
    // takes the first course's id: courses with ids 5 and 9 become Card(5), Card(9), SeeAll(5).
    val seeAllId = items.firstOrNull()?.id ?: return
    this.items = items.map { ClassicCourseSectionItem.ClassicCourseCard(it) } + ClassicCourseSectionItem.SeeAll(seeAllId.toInt())
  }

  interface CourseCardClickListener {
    fun onClassicCourseClicked(view: View, courseMeta: CourseMeta, img: ImageView)
  }


  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  companion object {
    const val TYPE_COURSE_ITEM = 31
    const val TYPE_SEE_ALL = 47
  }
}
