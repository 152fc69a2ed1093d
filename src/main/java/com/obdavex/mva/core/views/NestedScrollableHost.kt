package com.obdavex.mva.core.views

import android.content.Context
import android.util.AttributeSet

/**
 * The nested-scroll host under the name the layouts and bindings of this package use; it hands
 * scrolls to its ViewPager2 parent as [com.obdavex.uicomponents.views.NestedScrollableHost] does.
 */
class NestedScrollableHost(
  context: Context,
  attrs: AttributeSet?
) : com.obdavex.uicomponents.views.NestedScrollableHost(context, attrs)
