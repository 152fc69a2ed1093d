/*
 * Tags the title view with the section's type and ID and shows its title; unlike the list holders,
 * it is a plain class.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.quest_consumption

import com.obdavex.core.data.SectionModel
import com.obdavex.mva.databinding.ItemSectionTitleBinding

class TextTitleItemViewHolder(private val binding: ItemSectionTitleBinding) {

  fun setData(section: SectionModel) {
    binding.sectionTitle.tag = section.type + section.sectionId
    binding.sectionTitle.text = section.sectionTitle
  }
}
