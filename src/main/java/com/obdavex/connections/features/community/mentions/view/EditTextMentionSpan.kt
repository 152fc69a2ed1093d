/*
 * Draws a mention inside an edit field in one fixed font. Its text and background colors come from
 * the span config and depend on whether the span is selected, and it never underlines.
 */
package com.obdavex.connections.features.community.mentions.view

import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.Mentionable
import com.obdavex.mva.core.R
import android.content.Context

class EditTextMentionSpan(
  private val context: Context,
  private val user: Mentionable,
  private val config: MentionSpanConfig
) : MentionSpan(user, config) {
  override fun updateDrawState(ds: TextPaint) {
    // The font is looked up again on every redraw of the span.
    ds.typeface = ResourcesCompat.getFont(
      context,
      R.font.sharp_grotesk_cyr_book_19
    )
    // isSelected comes from MentionSpan. Selected spans use the SELECTED color pair and all others
    // use the NORMAL pair.
    if (isSelected) {
      ds.color = config.SELECTED_TEXT_COLOR
      ds.bgColor = config.SELECTED_TEXT_BACKGROUND_COLOR
    } else {
      ds.color = config.NORMAL_TEXT_COLOR
      ds.bgColor = config.NORMAL_TEXT_BACKGROUND_COLOR
    }
    // Underline is set after the colors and is always off, whatever the config says.
    ds.isUnderlineText = false
  }
}
