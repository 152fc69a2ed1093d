/*
 * Applies fixed resource colors for the title text and the background on top of
 * AuthorComponentBaseView, passing 0 as the default style attribute.
 */
package com.obdavex.mva.ui.views.customviews.authorcomponent

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import components.AuthorComponentBaseView

@StabilityInferred(parameters = 1)
class MVAuthorComponentViewB2C(
    context: Context,
    attrs: AttributeSet?,
) :
    AuthorComponentBaseView(
        context,
        attrs,
        0,
    ) {
    /**
     * Both colors are resolved through ColorUtils with this view's context, once, at construction.
     */
    init {
        setTitleTextColor(
            ColorUtils.getColor(context, R.color.colorAuthorComponentBoldText),
        )
        setViewBackgroundColor(
            ColorUtils.getColor(context, R.color.colorAuthorComponentBg),
        )
    }
}
