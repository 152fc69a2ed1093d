/*
 * Menu item variant whose init runs after the parent constructor has read the XML attributes, so
 * it replaces the icon tint and the title and description colours with fixed theme colours.
 */
package com.obdavex.mva.ui.views.custom_views.generic.molecules

import android.content.Context
import android.util.AttributeSet
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils

class MVMenuItemViewB2C @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MVMenuItemView(context, attrs, defStyleAttr) {

  init {
    init(context)
  }

  private fun init(context: Context) {
    iconTintColor = ColorUtils.getColor(context, R.color.potent)
    descriptionTextColor = ColorUtils.getColor(context, R.color.weak)
    titleTextColor = ColorUtils.getColor(context, R.color.potent)
  }
}
