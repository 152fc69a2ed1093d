/*
 * Gives a typography text view four fonts loaded from resources, and maps every TextStyleType to
 * one of them plus a text colour. The four typeface fields are filled during construction, before
 * the init block runs, and the overridden per-style getters each return one of them. Titles use
 * the title font; headlines, sub headline, over line and button use the headline font; body and
 * caption styles use their own. applyTextStyle reads the current type and sets typeface and colour
 * together. It runs once at construction and again whenever setTextType changes the style.
 */
package com.obdavex.uicomponents.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.obdavex.mva.core.R

import kotlin.jvm.JvmOverloads

import unnamed.TextStyleType
import unnamed.TypographyTextView

class MVTextViewB2C @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : TypographyTextView(context, attrs) {

  /**
   * Kotlin runs property initializers and init blocks in declaration order, so these four fonts
   * are loaded before the init call to applyTextStyle reads them through the getters below.
   */
  private val headlineTypeface: Typeface =
    context.resources.getFont(R.font.sharp_grotesk_b2c_sm_semibold_20)
  private val bodyTypeface: Typeface =
    context.resources.getFont(R.font.sharp_grotesk_cyr_book_19)
  private val captionTypeface: Typeface =
    context.resources.getFont(R.font.sharp_grotesk_cyr_book_20)
  private val titleTypeface: Typeface =
    context.resources.getFont(R.font.sharp_grotesk_cyr_sm_bold_20)

  init {
    applyTextStyle()
  }

  /**
   * Picks the typeface and colour from the current type in a single when expression. Each branch
   * returns its colour and, through also, assigns the typeface as a side effect. Because the when
   * is used as a value, it must cover every TextStyleType entry, so a new entry needs a branch
   * here.
   */
  fun applyTextStyle() {
    val context = context
    var textColor = ContextCompat.getColor(context, R.color.potent)
    textColor = when (type) {
      TextStyleType.LARGE_TITLE ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = largeTitleTypeface }
      TextStyleType.TITLE1 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = title1Typeface }
      TextStyleType.TITLE2 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = title2Typeface }
      TextStyleType.TITLE3 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = title3Typeface }
      TextStyleType.TITLE4 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = title4Typeface }
      TextStyleType.TITLE5 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = title5Typeface }
      TextStyleType.HEADLINE1 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = headline1Typeface }
      TextStyleType.HEADLINE2 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = headline2Typeface }
      TextStyleType.HEADLINE3 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = headline3Typeface }
      TextStyleType.HEADLINE4 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = headline4Typeface }
      TextStyleType.HEADLINE5 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = headline5Typeface }
      // Sub headline and over line are the only styles given the modest colour; button uses
      // on_brand_colors and all others use potent.
      TextStyleType.SUB_HEADLINE ->
        ContextCompat.getColor(context, R.color.modest).also { typeface = subHeadlineTypeface }
      TextStyleType.OVER_LINE ->
        ContextCompat.getColor(context, R.color.modest).also { typeface = overLineTypeface }
      TextStyleType.CAPTION1 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = caption1Typeface }
      TextStyleType.CAPTION2 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = caption2Typeface }
      TextStyleType.CAPTION3 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = caption3Typeface }
      TextStyleType.CAPTION4 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = caption4Typeface }
      TextStyleType.BUTTON ->
        ContextCompat.getColor(context, R.color.on_brand_colors).also { typeface = buttonTypeface }
      TextStyleType.BODY1 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = body1Typeface }
      TextStyleType.BODY2 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = body2Typeface }
      TextStyleType.BODY3 ->
        ContextCompat.getColor(context, R.color.potent).also { typeface = body3Typeface }
    }
    // Apply customTextColor if provided, otherwise the color of the text style
    val finalColorStateList = customTextColor
      ?: ColorStateList.valueOf(textColor)
    // A non-null customTextColor wins over the style colour. For example, with no custom colour
    // and type BUTTON, the view gets a single-state list of on_brand_colors, while a custom list
    // keeps its own per-state colours.
    setTextColor(finalColorStateList)
  }

  /**
   * All six title levels resolve to the same title font.
   */
  override val largeTitleTypeface: Typeface
    get() = titleTypeface

  override val title1Typeface: Typeface
    get() = titleTypeface

  override val title2Typeface: Typeface
    get() = titleTypeface

  override val title3Typeface: Typeface
    get() = titleTypeface

  override val title4Typeface: Typeface
    get() = titleTypeface

  override val title5Typeface: Typeface
    get() = titleTypeface

  override val headline1Typeface: Typeface
    get() = headlineTypeface

  override val headline2Typeface: Typeface
    get() = headlineTypeface

  override val headline3Typeface: Typeface
    get() = headlineTypeface

  override val headline4Typeface: Typeface
    get() = headlineTypeface

  override val headline5Typeface: Typeface
    get() = headlineTypeface

  override val subHeadlineTypeface: Typeface
    get() = headlineTypeface

  override val overLineTypeface: Typeface
    get() = headlineTypeface

  override val body1Typeface: Typeface
    get() = bodyTypeface

  override val body2Typeface: Typeface
    get() = bodyTypeface

  override val body3Typeface: Typeface
    get() = bodyTypeface

  /**
   * Button shares the headline font rather than having one of its own.
   */
  override val buttonTypeface: Typeface
    get() = headlineTypeface

  override val caption1Typeface: Typeface
    get() = captionTypeface

  override val caption2Typeface: Typeface
    get() = captionTypeface

  override val caption3Typeface: Typeface
    get() = captionTypeface

  override val caption4Typeface: Typeface
    get() = captionTypeface

  /**
   * Calls super first and then re-applies the style, so typeface and colour are recomputed after
   * the base class has handled the new type.
   */
  override fun setTextType(textType: TextStyleType) {
    super.setTextType(textType)
    applyTextStyle()
  }
}
