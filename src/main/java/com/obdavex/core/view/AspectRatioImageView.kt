package com.obdavex.core.view

import android.content.Context
import android.util.AttributeSet

/**
 * The aspect-ratio image view under the name the layouts and bindings of this package use; it
 * measures as [com.obdavex.mva.core.views.AspectRatioImageView] does.
 */
class AspectRatioImageView(
  context: Context,
  attrs: AttributeSet?
) : com.obdavex.mva.core.views.AspectRatioImageView(context, attrs)
