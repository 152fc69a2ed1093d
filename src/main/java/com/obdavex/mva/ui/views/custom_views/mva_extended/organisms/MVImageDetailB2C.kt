/*
 * Sets title and description text sizes and typefaces for an image detail view used by this
 * variant. All three constructors call the same init after the superclass constructor. Unlike the
 * sibling views, the two- and three-argument constructors require a non-null AttributeSet.
 */
package com.obdavex.mva.ui.views.custom_views.mva_extended.organisms

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.obdavex.mva.R
import com.obdavex.mva.ui.views.custom_views.generic.molecules.MVImageDetail

class MVImageDetailB2C : MVImageDetail {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Initialize component properties.
     */
    private fun init(context: Context) {
        // getDimensionPixelSize rounds both sizes to whole pixels before they become floats.
        titleTextSize = context.resources.getDimensionPixelSize(R.dimen.font_size_18).toFloat()
        descriptionTextSize = context.resources.getDimensionPixelSize(R.dimen.font_size_14).toFloat()

        titleTextTypeface = ResourcesCompat.getFont(
            context,
            R.font.sharp_grotesk_cyr_medium_20
        ) ?: Typeface.DEFAULT_BOLD

        // The description uses the same medium font as the title but falls back to
        // Typeface.DEFAULT rather than DEFAULT_BOLD.
        descriptionTextTypeface = ResourcesCompat.getFont(
            context,
            R.font.sharp_grotesk_cyr_medium_20
        ) ?: Typeface.DEFAULT
    }
}
