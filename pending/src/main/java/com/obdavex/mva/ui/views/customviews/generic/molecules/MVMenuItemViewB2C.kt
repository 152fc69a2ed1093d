/*
 * Gives the base menu item view fixed colours. The icon is tinted through a SRC_ATOP colour
 * filter. The title and subtitle colours are set on their text views and also stored in the base
 * class's titleColor and subtitleColor fields. @JvmOverloads adds the two-argument constructor
 * that XML inflation uses.
 */
package com.obdavex.mva.ui.views.customviews.generic.molecules

import views.MenuItemViewBase
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.obdavex.mva.R

class MVMenuItemViewB2C @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    defStyleAttr: Int = 0
) : MenuItemViewBase(context , attr , defStyleAttr) {

    init {
        val iconColor = ContextCompat.getColor(context, R.color.mv_clear_white)
        icon.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)

        val titleColor = ContextCompat.getColor(context, R.color.mv_black)
        title.setTextColor(titleColor)
        this.titleColor = titleColor

        val subTitleColor = ContextCompat.getColor(context, R.color.mv_clear_white)
        subtitle.setTextColor(subTitleColor)
        this.subtitleColor = subTitleColor
    }


}
