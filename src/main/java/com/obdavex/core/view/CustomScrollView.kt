package com.obdavex.core.view

import android.content.Context
import android.util.AttributeSet

/**
 * The scroll view under the name the layouts and bindings of this package use; it reports scroll
 * changes as [com.obdavex.uicomponents.views.CustomScrollView] does.
 */
class CustomScrollView(
  context: Context,
  attrs: AttributeSet?
) : com.obdavex.uicomponents.views.CustomScrollView(context, attrs)
