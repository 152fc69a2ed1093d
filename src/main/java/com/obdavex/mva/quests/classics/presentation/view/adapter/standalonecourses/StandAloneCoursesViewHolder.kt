/*
 * Renders one list section of stand-alone courses: a horizontally scrolling nested RecyclerView
 * fed by its own StandAloneCoursesAdapter, a "see all" link, and an error layout. Instances come
 * from from, which inflates the section layout without attaching it. The owning adapter then calls
 * updateData, which passes the items to the inner adapter and decides which views show from the
 * item list and a stored course count. Clicks on courses and on "see all" go to the same
 * CoursesAdapter.ClickListener.
 */
package com.obdavex.mva.quests.classics.presentation.view.adapter.standalonecourses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obdavex.core.util.PreferenceManager
import com.obdavex.mva.databinding.ItemStandaloneCoursesSectionBinding
import com.obdavex.mva.quests.classics.presentation.view.adapter.CoursesAdapter
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject

@StabilityInferred(parameters = 0)
class StandAloneCoursesViewHolder private constructor(
  val binding: ItemStandaloneCoursesSectionBinding,
  clicksListener: CoursesAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {
  val adapter = StandAloneCoursesAdapter(clicksListener)

  init {
    val layoutManager = LinearLayoutManager(
      itemView.context,
      LinearLayoutManager.HORIZONTAL,
      false
    )
    binding.recyclerView.layoutManager = layoutManager
    binding.recyclerView.adapter = adapter
    binding.seeAll.setOnClickListener { handleSeeAllClick(clicksListener, it) }
  }

  fun updateData(items: List<StandAloneCourseViewObject>) {
    // The total comes from preferences, not from items, and defaults to 0, so "see all" stays
    // hidden until a count is saved; a stored 7 shows it, a stored 6 hides it.
    val totalStandAloneCourses = PreferenceManager.getInt("STAND_ALONE_COURSES_COUNT", 0)
    adapter.updateItems(items)
    // "See all" is only offered when there are more courses than the row shows
    binding.seeAll.visibility = if (totalStandAloneCourses > 6) View.VISIBLE else View.GONE
    // The row and errorLayout are exclusive: an empty list hides the row and shows the error
    // layout instead.
    binding.recyclerView.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
    binding.errorLayout.visibility = if (items.isNotEmpty()) View.GONE else View.VISIBLE
  }

  /**
   * The clicked view is unused; the listener receives only the section type.
   */
  private fun handleSeeAllClick(clicksListener: CoursesAdapter.ClickListener, it: View) {
    clicksListener.onSeeAllClicked(CoursesAdapter.Type.STAND_ALONE_COURSES)
  }

  companion object {
    /**
     * attachToRoot is false because RecyclerView attaches holder views itself, while passing
     * parent lets its layout params apply.
     */
    fun from(
      parent: ViewGroup,
      clicksListener: CoursesAdapter.ClickListener
    ): StandAloneCoursesViewHolder {

      val inflater = LayoutInflater.from(parent.context)
      val binding = ItemStandaloneCoursesSectionBinding.inflate(
        inflater, parent, false
      )
      return StandAloneCoursesViewHolder(binding, clicksListener)
    }
  }

}
