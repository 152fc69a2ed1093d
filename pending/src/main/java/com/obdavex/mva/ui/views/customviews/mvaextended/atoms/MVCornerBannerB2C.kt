/*
 * Configures a corner banner view: it sets built-in colors and empty text, lets XML attributes
 * override them, then creates the drawing and text objects the base view uses and styles the text
 * child.
 */
package com.obdavex.mva.ui.views.customviews.mvaextended.atoms

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.obdavex.mva.R
import cornerbanner.CornerBannerView
import res.Styleable

class MVCornerBannerB2C(context: Context, attrs: AttributeSet?) :
  CornerBannerView(context, attrs) {

  /**
   * Defaults are assigned before the attributes are read, so each typedArray lookup below can fall
   * back to them.
   */
  init {
    layoutType = 1
    backgroundColor = Color.parseColor("#105666")
    bottomBannerColor = Color.parseColor("#76b8c7")
    bannerText = ""
    val typedArray = context.obtainStyledAttributes(attrs, Styleable.cornerBanner)
    // Attributes are read by index from Styleable.cornerBanner, and a missing layout type falls
    // back to 1.
    layoutType = typedArray.getInt(1, 1)
    isAutoCutText = typedArray.getBoolean(2, isAutoCutText)
    backgroundColor = typedArray.getColor(4, backgroundColor)
    bottomBannerColor =
      typedArray.getColor(0, bottomBannerColor)
    bannerText = typedArray.getString(3) ?: ""
    // Recycled once all five reads are done, so the array must not be touched after this.
    typedArray.recycle()

    bannerRect = Rect()

    triPath = Path()

    textView = TextView(context)

    bottomBannerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    mFontTypeface = Typeface.DEFAULT

    setLayoutType(layoutType)
    addView(textView)
    setTextColor(ContextCompat.getColor(context, 2131100753))
    setBackgroundColor(ContextCompat.getColor(context, R.color.mv_black))
    // Font loading is skipped in the layout editor preview.
    if (!isInEditMode) {
      textView?.typeface = ResourcesCompat.getFont(context, R.font.inter_medium)
    }
    textView?.letterSpacing = 0.08F
  }
}
