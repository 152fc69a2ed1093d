/*
 * Its init runs after the parent's init, so the title, footer and background colors it takes from
 * color resources replace any colors read from XML attributes.
 */
package com.obdavex.mva.ui.views.custom_views.quest_component

import android.content.Context
import android.util.AttributeSet
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils

internal class MVQuestComponentViewB2C @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : MVQuestComponentView(context, attributeSet, defStyleAttr) {
  init {
    init(context)
  }
  private fun init(context: Context) {
    titleTextColor = ColorUtils.getColor(context, R.color.potent)
    footerTextColor = ColorUtils.getColor(context, R.color.delicate)
    viewBackgroundColor = ColorUtils.getColor(context, R.color.card)
  }
}
