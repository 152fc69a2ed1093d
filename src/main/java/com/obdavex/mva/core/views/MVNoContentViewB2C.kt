/*
 * Empty-state view variant that applies a fixed color palette and lets callers resize the icon
 * after construction. Its init runs after the base constructor has read the XML attributes, so the
 * three text colors set here override any colors given in layout XML.
 */
package com.obdavex.mva.core.views

import android.content.Context
import android.util.AttributeSet
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils

class MVNoContentViewB2C : MVNoContentView {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs,
        defStyleAttr, defStyleRes) {
        init(context)
    }

    private fun init(context: Context) {
        errorTitleTextColor = ColorUtils.getColor(context, R.color.modest)
        errorDescriptionTextColor = ColorUtils.getColor(context, R.color.delicate)
        // Goes through the base setter, so the action text also gets a darker pressed state.
        actionTextColor = ColorUtils.getColor(context, R.color.purple_set)
    }

    /**
     * Replacing the layout params drops the base 64dp square size along with its margins, so the
     * 24dp margins are applied again. The icon then takes the drawable's own size.
     */
    fun setFreeImageParams() {
        // Configure iconImageView.
        iconImageView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT).apply {
            val margin = DimensUtils.getDpValue(context, 24f)
            setMargins(margin, margin, margin, margin)
        }

    }

    /**
     * width and height are in dp and are converted to pixels. Call this after construction,
     * because the base init sets the default size.
     */
    fun setImageSize(width: Float, height: Float) {
        // Configure iconImageView.
        iconImageView.layoutParams = LayoutParams(
            DimensUtils.getDpValue(context, width),
            DimensUtils.getDpValue(context, height)).apply {
            val margin = DimensUtils.getDpValue(context, 24f)
            setMargins(margin, margin, margin, margin)
        }
    }


}
