/*
 * Subclass of MVTabLayout whose tab views carry a count indicator instead of a badge. Every setup
 * path in the parent reaches it through the overridden getCustomTabView.
 */
package com.obdavex.mva.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.core.R as AppResources
import android.view.LayoutInflater

@StabilityInferred(parameters = 1)
class MVTabLayoutWithIndicatorCount
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  MVTabLayout(context, attrs, defStyleAttr) {

  override fun getCustomTabView(
    text: CharSequence?,
    showBadge: Boolean,
    isWhiteTextTabs: Boolean,
  ): View {
    val customView = LayoutInflater.from(context).inflate(AppResources.layout.layout_custom_count_indicator_tablayout_tab, this, false)
    customView.findViewById<TextView>(AppResources.id.tab_title_text)!!.text = text
    val indicatorCountTextview =
      customView.findViewById<View>(AppResources.id.indicator_count)!!
    // Here showBadge decides whether the count indicator starts visible. isWhiteTextTabs is
    // ignored, so titles keep the layout's colour.
    indicatorCountTextview.visibility = if (showBadge) View.VISIBLE else View.GONE
    return customView
  }

  fun setCountIndicatorAt(position: Int, count: Int = 0) {
    val tab = getTabAt(position) ?: return
    val customView = tab.view ?: return
    val indicatorCountTextview =
      customView.findViewById<TextView>(AppResources.id.indicator_count) ?: return
    // A count of zero or below hides the indicator, but its text is still updated; a count of 3
    // shows "3".
    indicatorCountTextview.visibility = if (count > 0) View.VISIBLE else View.GONE
    indicatorCountTextview.text = count.toString()
  }
}
