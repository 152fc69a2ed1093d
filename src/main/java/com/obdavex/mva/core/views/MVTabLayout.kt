/*
 * Extends Material's TabLayout so each tab shows an inflated custom view with a title and a badge
 * view, for either a classic ViewPager or a ViewPager2. For ViewPager, the superclass builds the
 * tabs and updateTabsForViewPager then swaps their views. For ViewPager2, a TabLayoutMediator
 * stored in viewPager2Mediator calls getCustomTabView for each position. At most one mediator is
 * held, and detach releases it.
 */
package com.obdavex.mva.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obdavex.mva.core.R as AppResources
import android.view.LayoutInflater
import com.obdavex.mva.core.utils.ColorUtils

@StabilityInferred(parameters = 0)
open class MVTabLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TabLayout(context, attrs, defStyleAttr) {

  private var viewPager2Mediator: TabLayoutMediator? = null
  // Runs after the superclass has created one tab per page. A null or short badge array leaves the
  // remaining tabs without a badge, and white text is never used on this path.
  private fun updateTabsForViewPager(showTabBadges: BooleanArray?) {
    for (i in 0 until tabCount) {
      val tab = getTabAt(i)
      val showBadge = showTabBadges?.getOrNull(i) ?: false
      tab?.customView = getCustomTabView(tab?.text, showBadge, false)
      tab?.contentDescription = tab?.text
    }
  }

  init {
    setSelectedTabIndicatorColor(ColorUtils.getColor(context, AppResources.color.zeebra))
    setSelectedTabIndicator(
      ContextCompat.getDrawable(context, AppResources.drawable.selected_tab_indicator),
    )
    // Superclass construction has already applied the XML attributes, so a background set there is
    // kept.
    if (background == null) {
      setBackgroundColor(ColorUtils.getColor(context, AppResources.color.surface))
    }
  }

  fun detach() {
    viewPager2Mediator?.detach()
    viewPager2Mediator = null
  }

  open fun getCustomTabView(
    text: CharSequence?,
    showBadge: Boolean = false,
    isWhiteTextTabs: Boolean,
  ): View {
    // With attachToRoot false, the view gets layout params from this TabLayout without being added
    // to it. The !! lookups require tab_title_text and badge_view in the layout.
    val customView = LayoutInflater.from(context).inflate(AppResources.layout.layout_custom_tablayout_tab, this, false)
    customView.findViewById<TextView>(AppResources.id.tab_title_text)!!.text = text
    val badgeView = customView.findViewById<View>(AppResources.id.badge_view)!!
    badgeView.visibility = if (showBadge) View.VISIBLE else View.GONE

    if (isWhiteTextTabs) {
      customView
        .findViewById<TextView>(AppResources.id.tab_title_text)!!
        .setTextColor(
          ContextCompat.getColorStateList(
            context,
            AppResources.color.layout_custom_tab_potent_title,
          ),
        )
    }
    return customView
  }

  fun setBadgeVisibilityAt(position: Int, isVisible: Boolean) {
    // An out-of-range position, a tab without a view, or a view lacking badge_view makes this a
    // silent no-op.
    val tab = getTabAt(position) ?: return
    val customView = tab.view ?: return
    val badgeView = customView.findViewById<View>(AppResources.id.badge_view) ?: return
    badgeView.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  fun setupWithViewPager1(viewPager: ViewPager?, showTabBadges: BooleanArray? = null) {
    super.setupWithViewPager(viewPager)
    updateTabsForViewPager(showTabBadges)
  }

  fun setupWithViewPager2(viewPager: ViewPager2, tabTitles: List<String>, showTabBadges: BooleanArray? = null, isWhiteTextTabs: Boolean = false) {
    // Stops any previous mediator first, so only the new pager drives the tabs.
    detach()
    viewPager2Mediator = TabLayoutMediator(
      this,
      viewPager,
    ) { tab, position ->
      val customText = tabTitles.getOrNull(position) ?: return@TabLayoutMediator
      val showBadge = showTabBadges?.get(position) ?: false
      tab.customView = getCustomTabView(customText, showBadge, isWhiteTextTabs)
      tab.contentDescription = customText
    }.apply {
      attach()
    }
  }
}
