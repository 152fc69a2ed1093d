package com.obdavex.mva.ui.views.custom_views.generic

import android.content.Context
import android.util.AttributeSet

/**
 * The recycler view under the name the layouts and bindings of this package use; it tracks
 * pending layouts as [com.obdavex.mva.ui.views.customviews.generic.MVRecyclerView] does.
 */
class MVRecyclerView(
  context: Context,
  attrs: AttributeSet?
) : com.obdavex.mva.ui.views.customviews.generic.MVRecyclerView(context, attrs)
