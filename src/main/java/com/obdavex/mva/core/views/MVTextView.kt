/*
 * Abstract text view that styles itself from a fixed set of typographic roles. Choosing a Types
 * value sets all-caps, pixel text size, letter spacing and typeface together. Font sizes are
 * computed once in init from sp values. Then the type read from the MVTextView XML attribute is
 * assigned, which triggers setTextType through the property setter. Subclasses supply only the
 * typefaces.
 */
package com.obdavex.mva.core.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.core.R as AppResources
import com.obdavex.mva.core.utils.DimensUtils

@StabilityInferred(parameters = 0)
abstract class MVTextView
@JvmOverloads
constructor(
  context: Context,
  val attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

  // The initializer stores BODY1 directly without calling the setter. Every later assignment
  // reapplies the whole style, including the one in init and a repeat of the same value.
  var type: Types = Types.BODY1
    set(value) {
      field = value
      setTextType(value)
    }

  // Each size field holds DimensUtils.getSpValueFloat for its number, computed once per view.
  // setTextType passes them with COMPLEX_UNIT_PX, so they are applied with no further scaling.
  private val size28: Float
  private val size24: Float
  private val size22: Float
  private val size20: Float
  private val size18: Float
  private val size16: Float
  private val size14: Float
  private val size12: Float
  private val size10: Float

  // Holds the android:textColor colour state list read in init, or null when that attribute is
  // absent.
  var customTextColor: ColorStateList? = null

  // Open so subclasses can extend or replace the mapping. The when covers every Types entry, and
  // SUB_HEADLINE, OVER_LINE and CAPTION2 are the only roles set to all caps.
  open fun setTextType(type: Types) {
    when (type) {
      Types.LARGE_TITLE -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size28)

        // letterSpacing is measured in ems, so 0.04 on text 28 pixels high adds 1.12 pixels
        // between characters.
        this.letterSpacing = spacing0_4
        this.typeface = largeTitleTypeface
      }

      Types.TITLE1 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size24)

        this.letterSpacing = spacing0_4
        this.typeface = largeTitleTypeface
      }

      Types.TITLE2 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size20)
        this.letterSpacing = spacing0_4
        this.typeface = largeTitleTypeface
      }

      Types.TITLE3 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size18)

        this.letterSpacing = spacing0_4
        this.typeface = largeTitleTypeface
      }

      Types.TITLE4 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size16)

        this.letterSpacing = spacing0_4
        this.typeface = largeTitleTypeface
      }

      Types.TITLE5 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size14)

        this.letterSpacing = spacing0_4
        this.typeface = largeTitleTypeface
      }

      Types.HEADLINE1 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size22)

        this.letterSpacing = spacing0_4
        this.typeface = headline1Typeface
      }

      Types.HEADLINE2 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size18)

        this.letterSpacing = spacing0_4
        this.typeface = headline2Typeface
      }

      Types.HEADLINE3 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size16)

        this.letterSpacing = spacing0_4
        this.typeface = headline3Typeface
      }

      Types.HEADLINE4 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size14)

        this.letterSpacing = spacing0_4
        this.typeface = headline4Typeface
      }

      Types.HEADLINE5 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size12)

        this.letterSpacing = spacing0_4
        this.typeface = headline5Typeface
      }

      Types.SUB_HEADLINE -> {
        this.isAllCaps = true
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size14)

        // The all-caps headline roles get the wider 0.1 em spacing.
        this.letterSpacing = spacing1
        this.typeface = subHeadlineTypeface
      }

      Types.OVER_LINE -> {
        this.isAllCaps = true
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size12)

        this.letterSpacing = spacing1
        this.typeface = overLineTypeface
      }

      Types.CAPTION1 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size14)

        this.letterSpacing = spacing0_4
        this.typeface = caption1Typeface
      }

      Types.CAPTION2 -> {
        this.isAllCaps = true
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size12)
        // CAPTION2 alone uses 0.075 em spacing.
        this.letterSpacing = spacing0_75
        this.typeface = caption2Typeface
      }

      Types.CAPTION3 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size12)

        this.letterSpacing = spacing0_4
        this.typeface = caption3Typeface
      }

      Types.CAPTION4 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size10)

        this.letterSpacing = spacing0_4
        this.typeface = caption4Typeface
      }

      Types.BUTTON -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size14)

        this.letterSpacing = spacing0_4
        this.typeface = buttonTypeface
      }

      // BODY1 is the role applied when the XML gives no type.
      Types.BODY1 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size16)

        this.letterSpacing = spacing0_5
        this.typeface = body1Typeface
      }

      Types.BODY2 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size14)

        this.letterSpacing = spacing0_5
        this.typeface = body2Typeface
      }

      Types.BODY3 -> {
        this.isAllCaps = false
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size12)
        // BODY3 alone uses 0.02 em spacing.
        this.letterSpacing = spacing0_2
        this.typeface = body3Typeface
      }
    }
  }

  // setTextType reads these while the base class is still being constructed, through the type
  // setter in init, before subclass property initializers run.
  abstract val largeTitleTypeface: Typeface
  abstract val title1Typeface: Typeface
  abstract val title2Typeface: Typeface
  abstract val title3Typeface: Typeface
  abstract val title4Typeface: Typeface
  abstract val title5Typeface: Typeface
  abstract val headline1Typeface: Typeface
  abstract val headline2Typeface: Typeface
  abstract val headline3Typeface: Typeface
  abstract val headline4Typeface: Typeface
  abstract val headline5Typeface: Typeface

  abstract val subHeadlineTypeface: Typeface

  abstract val overLineTypeface: Typeface

  abstract val caption1Typeface: Typeface
  abstract val caption2Typeface: Typeface
  abstract val caption3Typeface: Typeface
  abstract val caption4Typeface: Typeface

  abstract val buttonTypeface: Typeface

  abstract val body1Typeface: Typeface
  abstract val body2Typeface: Typeface
  abstract val body3Typeface: Typeface

  // The sizes are assigned before type because the type setter calls setTextType, which reads
  // them.
  init {
    size28 = DimensUtils.getSpValueFloat(context, 28f)
    size24 = DimensUtils.getSpValueFloat(context, 24f)
    size22 = DimensUtils.getSpValueFloat(context, 22f)
    size20 = DimensUtils.getSpValueFloat(context, 20f)
    size18 = DimensUtils.getSpValueFloat(context, 18f)
    size16 = DimensUtils.getSpValueFloat(context, 16f)
    size14 = DimensUtils.getSpValueFloat(context, 14f)
    size12 = DimensUtils.getSpValueFloat(context, 12f)
    size10 = DimensUtils.getSpValueFloat(context, 10f)
    // When attrs is null, obtainStyledAttributes returns defaults, so each lookup below falls back
    // to its default argument.
    val typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.MVTextView)
    // The XML integer indexes Types by declaration order. Without the attribute, it falls back to
    // BODY1's ordinal, 18.
    type = Types.values()[typedArray.getInt(AppResources.styleable.MVTextView_type, type.ordinal)]
    customTextColor =
      typedArray.getColorStateList(AppResources.styleable.MVTextView_android_textColor)
    // Returns the TypedArray to its pool once both values are read; it must not be used
    // afterwards.
    typedArray.recycle()
  }

  companion object {
    /**
     * Letter-spacing values in ems, used only by setTextType.
     */
    private const val spacing0_4 = 0.04f
    private const val spacing0_75 = 0.075f
    private const val spacing1 = 0.1f
    private const val spacing0_5 = 0.005f
    private const val spacing0_2 = 0.02f

    /**
     * Declaration order matters, because ordinals are what the MVTextView_type attribute stores;
     * reordering entries changes which style every XML value selects.
     */
    enum class Types {
      LARGE_TITLE,

      TITLE1,
      TITLE2,
      TITLE3,
      TITLE4,
      TITLE5,

      HEADLINE1,
      HEADLINE2,
      HEADLINE3,
      HEADLINE4,
      HEADLINE5,

      SUB_HEADLINE,

      OVER_LINE,

      CAPTION1,
      CAPTION2,
      CAPTION3,
      CAPTION4,

      BUTTON,

      BODY1,
      BODY2,
      BODY3
    }
  }
}
