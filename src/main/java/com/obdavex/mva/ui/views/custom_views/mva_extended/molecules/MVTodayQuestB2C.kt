/*
 * Styles a today-quest view for this variant: title and description sizes, fonts and colors, a
 * chevron icon, and the card background of its nested quest. Its getMVQuest override supplies an
 * MVQuestB2C. Every constructor runs init after the superclass constructor, so these assignments
 * replace the superclass values.
 */
package com.obdavex.mva.ui.views.custom_views.mva_extended.molecules

import android.content.Context
import android.util.AttributeSet
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.FontUtils
import com.obdavex.mva.ui.views.custom_views.generic.MVQuest
import com.obdavex.mva.ui.views.custom_views.generic.molecules.MVTodayQuest

class MVTodayQuestB2C : MVTodayQuest {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Initialize component properties.
     */
    private fun init(context: Context, attrs: AttributeSet?) {

        iconImageId = R.drawable.ic_ico_solid_chevron_right
        titleTextSize = DimensUtils.getDimension(context, R.dimen.font_size_16)
        titleTextTypeface = FontUtils.getFont(context, R.font.sharp_grotesk_cyr_medium_20)
        titleTextColor = ColorUtils.getColor(context, R.color.white)

        descriptionTextSize = DimensUtils.getDimension(context, R.dimen.font_size_12)
        descriptionTextTypeface = FontUtils.getFont(context, R.font.sharp_grotesk_cyr_book_20)
        descriptionTextColor = ColorUtils.getColor(context, R.color.dark_orange)
        
        // Reaches into mvQuest, so that property must already be set when init runs after the
        // superclass constructor.
        mvQuest.setCardBackgroundColor(ColorUtils.getColor(context, R.color.box))
    }

    /**
     * Builds a new MVQuestB2C with this view's context on each call.
     */
    override fun getMVQuest(): MVQuest {
        return MVQuestB2C(context)
    }
}
