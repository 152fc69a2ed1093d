/*
 * Binds one section row of a classics screen: a title, a description, a horizontally scrolling
 * list of Academy items and a see-all button. The holder builds its inner adapter once in init.
 * updateData then sets the fixed texts and hands the list to that adapter. The see-all button and
 * the inner adapter both report to the same CoursesAdapter.ClickListener.
 */
package com.obdavex.mva.quests.classics.presentation.view.adapter.classic_collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.academy.Academy
import com.obdavex.mva.databinding.ItemClassicsSectionBinding
import com.obdavex.mva.quests.classics.presentation.view.adapter.CoursesAdapter

class ClassicCollectionsViewHolder(
  var binding: ItemClassicsSectionBinding,
  var clicksListener: CoursesAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Created once per holder and reused on every rebind, so the inner list keeps its layout manager
   * across updates.
   */
  val adapter: ClassicCollectionsAdapter

  init {
    val manager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    binding.recyclerView.layoutManager = manager
    adapter = ClassicCollectionsAdapter(clicksListener)
    binding.recyclerView.adapter = adapter
    binding.seeAll.setOnClickListener {
      clicksListener.onSeeAllClicked(CoursesAdapter.Type.CLASSIC_COLLECTIONS)
    }
  }

  fun updateData(academies: List<Academy>) {
    binding.desc.setText(R.string.classics_collection_section_desc)
    binding.title.setText(R.string.classics_collection_section_title)
    adapter.updateData(academies)
  }

  companion object {
    fun from(parent: ViewGroup, clicksListener: CoursesAdapter.ClickListener): ClassicCollectionsViewHolder {
      val binding =
        ItemClassicsSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return ClassicCollectionsViewHolder(binding, clicksListener)
    }
  }
}
