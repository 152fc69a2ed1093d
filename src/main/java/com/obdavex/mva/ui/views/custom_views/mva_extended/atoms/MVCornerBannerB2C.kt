/*
 * Restyles the base corner banner with panther text on a yellow background, a bold custom font and
 * wider letter spacing, applying the same setup from every constructor.
 */
package com.obdavex.mva.ui.views.custom_views.mva_extended.atoms

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.obdavex.mva.R
import com.obdavex.mva.ui.views.custom_views.generic.atoms.MVCornerBanner
import org.jetbrains.anko.backgroundColor

class MVCornerBannerB2C : MVCornerBanner {

  constructor(context: Context) : super(context) {
    init(context)
  }

  constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(context, attrs) {
    init(context)
  }

  constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int
  ) : super(
      context,
      attrs,
      defStyleAttr
  ) {
    init(context)
  }

  private fun init(context: Context) {
    setTextColor(ContextCompat.getColor(context, R.color.panther))
    backgroundColor = ContextCompat.getColor(context, R.color.yellow)

    // The custom font is skipped in the layout editor's preview, where isInEditMode is true.
    if (!isInEditMode) {
      textView?.typeface =
        ResourcesCompat.getFont(context, R.font.sharp_grotesk_cyr_sm_bold_20)
    }

    // Letter spacing is measured in ems, so 0.08 adds 8% of the text size between characters.
    textView?.letterSpacing = 0.08f
  }
}
