package com.obdavex.mva.core.views

import android.content.Context
import android.util.AttributeSet

/**
 * The swipe-to-refresh layout under the name the layouts and bindings of this package use; it
 * leaves sideways drags to its children as [com.obdavex.uicomponents.views.CustomSwipeToRefresh] does.
 */
class CustomSwipeToRefresh(
  context: Context,
  attrs: AttributeSet?
) : com.obdavex.uicomponents.views.CustomSwipeToRefresh(context, attrs)
