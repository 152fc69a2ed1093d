/*
 * Subclass that replaces the title colour and background with two fixed app colour resources. Its
 * `init` runs after the parent's, so these colours win over any set in XML attributes.
 */
package com.obdavex.mva.ui.views.custom_views.author_component

import android.content.Context
import android.util.AttributeSet
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils

class MVAuthorComponentViewB2C @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MVAuthorComponentView(context, attrs, defStyleAttr) {

    init {
        init(context)
    }

    /**
     * Both setters apply immediately, to the title view and to this view's background.
     */
    private fun init(context: Context) {
        titleTextColor = ColorUtils.getColor(context, R.color.potent)
        viewBackgroundColor = ColorUtils.getColor(context, R.color.panda)
    }
}
