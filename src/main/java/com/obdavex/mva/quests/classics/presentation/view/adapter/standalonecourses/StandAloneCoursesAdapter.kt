/*
 * Feeds a horizontal list of stand-alone course cards followed by one trailing see-all card.
 * updateItems wraps the course view objects into a sealed StandAloneSectionItem list. Assigning
 * that list fires autoNotify through the observable delegate, and the new items then drive
 * getItemViewType, onCreateViewHolder and onBindViewHolder. Every click goes to the
 * CoursesAdapter.ClickListener passed to the constructor.
 */
package com.obdavex.mva.quests.classics.presentation.view.adapter.standalonecourses

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.quests.classics.presentation.view.adapter.CoursesAdapter
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject
import com.obdavex.mva.today.presentation.view.viewholder.SeeAllViewHolder
import com.obdavex.mva.today.presentation.view.viewholder.SeeAllViewHolder2
import kotlin.properties.Delegates

class StandAloneCoursesAdapter(
  private val clicksListener: CoursesAdapter.ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AutoUpdatableAdapter {
  // Items are matched by id when notifying changes
  private var items: List<StandAloneSectionItem> by Delegates.observable(emptyList()) { _, old, new ->
    autoNotify(old, new) { o, n -> o.id == n.id }
  }

  companion object {
    const val TYPE_STAND_ALONE_COURSE = 31
    const val TYPE_SEE_ALL = 47
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun getItemViewType(position: Int): Int {
    // The when is exhaustive over the sealed class, so adding a new item subtype forces a matching
    // view type here.
    return when (items[position]) {
      is StandAloneSectionItem.StandAloneCourseCard -> TYPE_STAND_ALONE_COURSE
      is StandAloneSectionItem.SeeAll -> TYPE_SEE_ALL
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {

    // The item lookup and the last-item check both read the holder's bindingAdapterPosition rather
    // than the position argument.
    val adapterPosition = holder.bindingAdapterPosition
    when (holder) {
      is StandAloneCourseItemViewHolder -> holder.setCourse(
          (items[adapterPosition] as StandAloneSectionItem.StandAloneCourseCard).course
      )
      is SeeAllViewHolder -> holder.bindData()
    }

    val marginRightStart = MVResultLiveDataHelpers.dimensionPixelSize(holder.itemView, "holder.itemView.context", DimensUtils, R.dimen.padding_10)
    val param = holder.itemView.layoutParams as RecyclerView.LayoutParams
    // Only the last item gets the extra start margin
    if (adapterPosition == itemCount - 1) {
      param.setMargins(
          marginRightStart,
          param.topMargin,
          param.rightMargin,
          param.bottomMargin
      )
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {

    return when (viewType) {
      TYPE_STAND_ALONE_COURSE -> StandAloneCourseItemViewHolder.from(
          parent,
          clicksListener
      )
      TYPE_SEE_ALL -> SeeAllViewHolder2.from(
          parent,
          clicksListener,
          CoursesAdapter.Type.STAND_ALONE_COURSES
      )
      else -> super.createViewHolder(
          parent,
          viewType
      )
    }
  }

  fun updateItems(items: List<StandAloneCourseViewObject>) {
    // An empty list returns here, leaving the previous items and the displayed cards unchanged.
    // Otherwise the first course's id becomes the see-all item's id.
    val sectionId = items.firstOrNull()?.id ?: return

    val courseItems = items.map { StandAloneSectionItem.StandAloneCourseCard(it) }
    // Example: courses with ids 5 and 9 give [StandAloneCourseCard(5), StandAloneCourseCard(9),
    // SeeAll(5)], and the assignment fires the observable delegate and so autoNotify.
    this.items = courseItems + StandAloneSectionItem.SeeAll(sectionId)
  }

  override fun getItemCount(): Int = items.size

  /**
   * id is the value autoNotify compares. SeeAll takes it explicitly, while StandAloneCourseCard
   * takes it from its course.
   */
  sealed class StandAloneSectionItem(val id: Int) {

    data class SeeAll(val itemId: Int) : StandAloneSectionItem(itemId)

    data class StandAloneCourseCard(
      val course: StandAloneCourseViewObject
    ) : StandAloneSectionItem(course.id)
  }

  /**
   * Declares a single callback that receives the clicked course view object; the holders in this
   * adapter report clicks through CoursesAdapter.ClickListener instead.
   */
  interface StandAloneCourseCardClickListener {
    fun onStandAloneCourseClicked(model: StandAloneCourseViewObject)
  }
}
