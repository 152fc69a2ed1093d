/*
 * Renders an HTML text section in a web view inside a list row. init configures the web view once
 * per holder so that it shows no scrollbars, does not act as a scroll container and grows to its
 * content's height. setData then resolves theme colors and loads the section body as styled HTML.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.quest_consumption

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obdavex.core.data.SectionModel
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.colorToHex
import com.obdavex.mva.core.extensions.convertToHtmlAndLoad
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.databinding.ItemSectionTextBinding

@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
class TextHolder(private val binding: ItemSectionTextBinding) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Captured once at construction and used to resolve colors on each bind.
   */
  private val context = binding.root.context

  init {
    // Consume move events so the web view does not scroll inside the list
    binding.sectionText.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
    binding.run {
      sectionText.isVerticalScrollBarEnabled = false
      sectionText.isHorizontalScrollBarEnabled = false
      sectionText.settings.javaScriptEnabled = true
      sectionText.isScrollContainer = false
    }
    // Width fills the parent and height wraps content, so the row takes the rendered body's height
    // instead of scrolling it.
    val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    binding.sectionText.layoutParams = layoutParams
  }

  fun setData(section: SectionModel) {
    binding.sectionText.tag = section.type + section.sectionId
    val sectionBody = section.sectionBody

    // Colors are turned into hex strings for the HTML: text, links and quote background.
    val textColor = colorToHex(ContextCompat.getColor(context, R.color.panda))
    val linkColor = colorToHex(ContextCompat.getColor(context, R.color.potent))
    val quoteBackgroundColor = colorToHex(ContextCompat.getColor(context, R.color.purple_set))

    binding.run {
      sectionText.setBackgroundColor(ColorUtils.getColor(root.context, R.color.panda))
      sectionText.convertToHtmlAndLoad(sectionBody, textColor, linkColor, quoteBackgroundColor)
    }
  }
}
