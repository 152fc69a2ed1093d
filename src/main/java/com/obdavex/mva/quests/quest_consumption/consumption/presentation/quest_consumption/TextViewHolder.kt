/*
 * Shows a text section's body as HTML in a plain text view rather than a web view, after tagging
 * the view with the section's type and ID and setting its background color.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.quest_consumption

import androidx.recyclerview.widget.RecyclerView

import com.obdavex.core.data.SectionModel
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.setHtmlText
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.databinding.ItemSectionTextviewBinding

class TextViewHolder(private val binding: ItemSectionTextviewBinding) : RecyclerView.ViewHolder(binding.root) {

  fun setData(section: SectionModel) {
    binding.sectionText.tag = section.type + section.sectionId
    val body = section.sectionBody
    binding.run {
      sectionText.setBackgroundColor(ColorUtils.getColor(root.context, R.color.panda))
      sectionText.setHtmlText(body)
    }
  }
}
