/*
 * Configures a bottom sheet subtype with a fixed title size, a bundled bold font and a white
 * background, and supplies MVImageDetailB2C as its image detail view. Each of the three
 * constructors runs the superclass constructor first and then the same init, so these values
 * overwrite whatever the superclass assigned.
 */
package com.obdavex.mva.ui.views.custom_views.mva_extended.molecules

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.obdavex.mva.R
import com.obdavex.mva.ui.views.custom_views.generic.molecules.MVImageDetail
import com.obdavex.mva.ui.views.custom_views.generic.organisms.MVBottomSheet
import com.obdavex.mva.ui.views.custom_views.mva_extended.organisms.MVImageDetailB2C

class MVBottomSheetB2C : MVBottomSheet {
    
    constructor(context: Context) : super(context) {
        
        init(context)
    }
    
    /**
     * Initialize component properties.
     */
    private fun init(context: Context) {
        // getDimensionPixelSize rounds to whole pixels before toFloat, so a dimension of 14.6 px
        // becomes 15f.
        titleTextSize = context.resources.getDimensionPixelSize(R.dimen.font_size_28).toFloat()
        // Falls back to Typeface.DEFAULT_BOLD when the font resource yields null.
        titleTextTypeface = ResourcesCompat.getFont(
            context, R.font.sharp_grotesk_cyr_sm_bold_20
        ) ?: Typeface.DEFAULT_BOLD
        setBackgroundColor(Color.WHITE)
    }
    
    /**
     * Builds a new MVImageDetailB2C with this view's context on each call.
     */
    override fun getMVImageDetail(): MVImageDetail =
        MVImageDetailB2C(context)
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }
}
