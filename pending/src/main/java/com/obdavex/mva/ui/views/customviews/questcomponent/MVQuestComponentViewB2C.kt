/*
 * Gives the shared quest component view its title and footer text colors and its background color
 * when it is built.
 */
package com.obdavex.mva.ui.views.customviews.questcomponent

import android.content.Context
import android.util.AttributeSet
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import questcards.QuestComponentView

class MVQuestComponentViewB2C(context: Context, attrSet: AttributeSet?) :
  QuestComponentView(context, attrSet, 0) {

  init {
    titleTextColor = ColorUtils.getColor(context, R.color.mv_black2)
    footerTextColor = ColorUtils.getColor(context, R.color.mv_black7)
    viewBackgroundColor = ColorUtils.getColor(context, R.color.aya_500)
  }
}
