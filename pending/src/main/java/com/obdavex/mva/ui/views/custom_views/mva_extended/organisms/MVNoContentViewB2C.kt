/*
 * Styles the shared no-content layout for the consumer variant. The base view's title, subtitle
 * and action text each get a text size, color and font from resources, once, in the constructor.
 * Sizes are the pixel floats returned by getDimension. The title and action use the same font,
 * while the subtitle uses another.
 */
package com.obdavex.mva.ui.views.custom_views.mva_extended.organisms

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.obdavex.mva.core.utils.FontUtils

import com.obdavex.mva.R
import com.obdavex.mva.ui.views.custom_views.generic.base.BaseNoContentView

class MVNoContentViewB2C(
    ctx: Context,
    attrs: AttributeSet?
) : BaseNoContentView(ctx, attrs) {

  init {
    setTitleTextSize(ctx.resources.getDimension(R.dimen.font_size_18))
    setTitleTextColor(ContextCompat.getColor(ctx, R.color.modest))
    setTitleTypeface(FontUtils.getFont(ctx, R.font.gilroy_semibold))

    setSubtitleTextSize(ctx.resources.getDimension(R.dimen.font_size_14))
    setSubtitleTextColor(ContextCompat.getColor(ctx, R.color.delicate))
    setSubtitleTypeface(FontUtils.getFont(ctx, R.font.notosans_regular))

    setActionTextSize(ctx.resources.getDimension(R.dimen.font_size_16))
    setActionTextColor(ContextCompat.getColor(ctx, R.color.blue_set))
    setActionTypeface(FontUtils.getFont(ctx, R.font.gilroy_semibold))
  }
}
