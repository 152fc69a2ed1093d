/*
 * A TabLayout preset with a selected-tab indicator color and drawable, plus a surface background
 * when none was set; it also holds an optional TabLayoutMediator reference for callers.
 */
package com.obdavex.uicomponents.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obdavex.mva.core.R

open class MVTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    var tabLayoutMediator: TabLayoutMediator? = null

    init {
        setSelectedTabIndicatorColor(ContextCompat.getColor(context, 2131101720))
        setSelectedTabIndicator(ContextCompat.getDrawable(context, R.drawable.selected_tab_indicator))
        // The superclass constructor has already applied XML attributes, so a background given
        // there is kept.
        if (background == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.surface))
        }
    }
}
