package com.obdavex.uicomponents.views

import android.content.Context
import android.util.AttributeSet

/**
 * The app's button under the name the layouts and bindings of this package use; it styles itself
 * as [com.obdavex.mva.core.views.MVButton] does.
 */
class MVButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : com.obdavex.mva.core.views.MVButton(context, attrs)
