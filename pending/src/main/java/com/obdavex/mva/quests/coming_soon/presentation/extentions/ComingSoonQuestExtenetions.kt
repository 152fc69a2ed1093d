/*
 * Trims each coming-soon quest's category list in place, keeping only the categories that fit on
 * one row of the screen. A TextPaint built by getCategoriesTvPaint measures each category name,
 * and getCategoryTextWidth adds padding and an end margin to that width. The running sum of kept
 * widths is then compared with the screen width minus fixed paddings and margins. Nothing happens
 * when the application context is unavailable.
 */
package com.obdavex.mva.quests.coming_soon.presentation.extentions

import android.content.Context
import android.text.TextPaint

import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.FontUtils
import com.obdavex.mva.database.entities.Category
import com.obdavex.mva.database.entities.quest.ComingSoonQuest

fun List<ComingSoonQuest>?.filterComingSoonCategories() {
    MVApplication.getAppContext()?.let { context ->
        val textPaint: TextPaint = getCategoriesTvPaint(context)
        val filteredCategoriesList: MutableList<Pair<Category, Float>> = mutableListOf()
        val categoriesMainCnsHPadding = DimensUtils.getDimensionPixelSize(context, R.dimen.margin_16)
        val categoriesTvHPaddingPx = DimensUtils.getDimensionPixelSize(context, R.dimen.padding_5)*2
        val categoriesIvLeftMarginPx = DimensUtils.getDimension(context, R.dimen.padding_20)
        val rvMarginPx = DimensUtils.getDimensionPixelSize(context, R.dimen.padding_90dp)
        val categoriesTvVPaddingPx = DimensUtils.getDimensionPixelSize(context, R.dimen.padding_8)
        val categoriesTvEndMarginPx = DimensUtils.getDimensionPixelSize(context, R.dimen.padding_4)

        val availableWidth = ViewUtil.getScreenWidth() -
            (categoriesMainCnsHPadding + categoriesTvHPaddingPx + categoriesIvLeftMarginPx + rvMarginPx)

        this?.forEach {
            it.categories?.forEach { category ->
                val textWidth = getCategoryTextWidth(textPaint, category.name, categoriesTvVPaddingPx, categoriesTvEndMarginPx)
                // Kept widths are summed again for each category, and the fit is greedy: a wide
                // category is skipped, but a later, narrower one can still be kept. With 300px
                // available and widths 120, 150 and 50, the first two are kept (270), and 50 is
                // dropped because 320 exceeds 300.
                val occupiedWidth = filteredCategoriesList.sumOf { pair -> pair.second.toDouble() }
                if (occupiedWidth < availableWidth && (occupiedWidth + textWidth <= availableWidth)) {
                    filteredCategoriesList.add(Pair(category, textWidth))
                }
            }
            val filteredCategories = filteredCategoriesList.map { category ->
                category.first
            }
            // A quest with null categories ends up with an empty list. Clearing the list
            // afterwards makes each quest start from zero occupied width.
            it.categories = filteredCategories
            filteredCategoriesList.clear()
        }

    }
}

private fun getCategoriesTvPaint(context: Context): TextPaint {
    val paint = TextPaint()
    paint.textSize = DimensUtils.spToPx(12f, context).toFloat()
    paint.typeface = FontUtils.getFont(context, R.font.sharp_grotesk_cyr_medium_20)
    paint.letterSpacing = 0.1f
    return paint
}

fun getCategoryTextWidth(
    paint: TextPaint,
    text: String,
    tvHPadding: Int,
    tvEndMargin: Int
): Float {
    return paint.measureText(text) + (tvHPadding * 2) + tvEndMargin
}
