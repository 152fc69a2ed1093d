/*
 * Adds per-tab badge counts to MVTabLayout by updating a badge TextView inside a tab's view.
 */
package com.obdavex.uicomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.obdavex.mva.core.R

class MVTabLayoutWithIndicatorCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : MVTabLayout(context, attrs, 0) {

    fun setTabIndicatorCount(tabPosition: Int, count: Int) {
        val tabView = getTabAt(tabPosition)?.view?.findViewById<TextView>(R.id.badge_notification)
        // Nothing happens if the tab or its badge view is missing; a count of 0 or less hides the
        // badge but still sets its text.
        if (tabView != null) {
            tabView.visibility = if (count > 0) View.VISIBLE else View.GONE
            tabView.text = count.toString()
        }
    }
}
