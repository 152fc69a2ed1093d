/*
 * Renders one classic-courses section as a row with a fixed title and description, a horizontal
 * nested list driven by a ClassicCoursesAdapter, and a see-all button. The nested adapter is built
 * once per holder, so updateData only swaps its items. Course clicks and the see-all click both go
 * to the same CoursesAdapter.ClickListener.
 */
package com.obdavex.mva.quests.classics.presentation.view.adapter.classic_courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.databinding.ItemClassicsSectionBinding
import com.obdavex.mva.quests.classics.presentation.view.adapter.CoursesAdapter

class ClassicCoursesViewHolder(
  var binding: ItemClassicsSectionBinding,
  var clicksListener: CoursesAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {

  val adapter: ClassicCoursesAdapter

  init {
    binding.recyclerView.run {
      layoutManager = LinearLayoutManager(
          itemView.context,
          LinearLayoutManager.HORIZONTAL,
          false
      )
    }
    // Created once in init so that updateData can push items into it without replacing the nested
    // list's adapter on every bind.
    adapter = ClassicCoursesAdapter(
        clicksListener,
        false
    )
    binding.recyclerView.adapter = adapter
    binding.seeAll.setOnClickListener { handleSeeAllClick() }
  }

  /**
   * Title and description are reset from fixed string resources on each bind; only the course list
   * varies.
   */
  fun updateData(courses: List<CourseMeta>) {
    binding.run {
      title.setText(R.string.classics_courses_section_title)
      desc.setText(R.string.classics_courses_section_desc)
      adapter.updateItems(courses)
    }
  }

  private fun handleSeeAllClick() {
    clicksListener.onSeeAllClicked(CoursesAdapter.Type.CLASSIC_COURSES)
  }

  companion object {

    fun from(
      parent: ViewGroup,
      clickListener: CoursesAdapter.ClickListener
    ): ClassicCoursesViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ItemClassicsSectionBinding.inflate(layoutInflater, parent, false)
      return ClassicCoursesViewHolder(binding, clickListener)
    }
  }
}
