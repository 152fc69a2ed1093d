package com.obdavex.mva.core.views

import android.content.Context
import android.util.AttributeSet

/**
 * The rating bar under the name the layouts and bindings of this package use; it draws its stars
 * as [com.obdavex.mva.ui.views.custom_views.generic.MVRatingBar] does.
 */
class MVRatingBar(
  context: Context,
  attrs: AttributeSet?
) : com.obdavex.mva.ui.views.custom_views.generic.MVRatingBar(context, attrs)
