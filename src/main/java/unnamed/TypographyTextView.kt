/*
 * Abstract AppCompatTextView that applies TextStyleType presets, each a fixed mix of text size,
 * letter spacing, all-caps flag and typeface. Subclasses supply the typefaces through abstract
 * properties, while the sizes are converted once at construction. Setting type, either in code or
 * from the MVTextView type attribute read in init, runs setTextType before the new value is
 * stored.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.obdavex.mva.core.R as R_CR
import com.obdavex.mva.core.utils.DimensUtils.getSpValueFloat as spToPx

/**
 * A base class for custom typography-based TextViews.
 */
public abstract class TypographyTextView(
    context: Context,
    public val attrs: AttributeSet?,
) : AppCompatTextView(context, attrs, 0) {

    /**
     * These are declared before the init block, so they are already set when init assigns type and
     * setTextType reads them. The values from spToPx are later passed with COMPLEX_UNIT_PX, so
     * setTextSize uses them as pixels without scaling them again.
     */
    private val textSize28 = spToPx(context, 28F)
    private val textSize24 = spToPx(context, 24F)
    private val textSize22 = spToPx(context, 22F)
    private val textSize20 = spToPx(context, 20F)
    private val textSize18 = spToPx(context, 18F)
    private val textSize16 = spToPx(context, 16F)
    private val textSize14 = spToPx(context, 14F)
    private val textSize12 = spToPx(context, 12F)
    private val textSize10 = spToPx(context, 10F)

    /**
     * This is null when the layout gives no android:textColor.
     */
    public var customTextColor: ColorStateList? = null

    /**
     * The initializer writes the backing field directly and does not call the setter. The BODY1
     * look is applied only because init then assigns type through the setter.
     */
    public var type: TextStyleType = TextStyleType.BODY1
        set(value) {
            // setTextType runs while the field still holds the old value, so reading type inside
            // an override gives the previous style.
            setTextType(value)
            field = value
        }

    /**
     * Each preset's typeface is read from these on every setTextType call, including the first one
     * made during the base constructor. That first call runs before subclass property
     * initializers, so each getter must already return a value at that point.
     */
    public abstract val largeTitleTypeface: Typeface
    public abstract val title1Typeface: Typeface
    public abstract val title2Typeface: Typeface
    public abstract val title3Typeface: Typeface
    public abstract val title4Typeface: Typeface
    public abstract val title5Typeface: Typeface
    public abstract val headline1Typeface: Typeface
    public abstract val headline2Typeface: Typeface
    public abstract val headline3Typeface: Typeface
    public abstract val headline4Typeface: Typeface
    public abstract val headline5Typeface: Typeface
    public abstract val subHeadlineTypeface: Typeface
    public abstract val overLineTypeface: Typeface
    public abstract val caption1Typeface: Typeface
    public abstract val caption2Typeface: Typeface
    public abstract val caption3Typeface: Typeface
    public abstract val caption4Typeface: Typeface
    public abstract val buttonTypeface: Typeface
    public abstract val body1Typeface: Typeface
    public abstract val body2Typeface: Typeface
    public abstract val body3Typeface: Typeface

    init {
        context.obtainStyledAttributes(attrs, R_CR.styleable.MVTextView).apply {
            // If the attribute is missing, the default is BODY1's ordinal, so BODY1 is applied. An
            // integer outside the enum range throws ArrayIndexOutOfBoundsException.
            type = TextStyleType.values()[getInt(R_CR.styleable.MVTextView_type, type.ordinal)]
            customTextColor = getColorStateList(R_CR.styleable.MVTextView_android_textColor)
            // Recycling must come after the last read from the typed array.
            recycle()
        }
    }

    @Suppress("LongMethod", "MagicNumber")
    public open fun setTextType(type: TextStyleType) {
        // Because when is used as an expression over an enum, adding a TextStyleType constant will
        // not compile until a branch is added here.
        return when (type) {
            TextStyleType.LARGE_TITLE -> {
                // Every branch sets all four properties, so switching away from an all-caps style
                // such as OVER_LINE resets caps and spacing.
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize28)
                letterSpacing = 0.04F
                typeface = largeTitleTypeface
            }

            // TITLE1 to TITLE5 differ from LARGE_TITLE only in size, at 24, 20, 18, 16 and 14 sp,
            // and all use largeTitleTypeface.
            TextStyleType.TITLE1 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize24)
                letterSpacing = 0.04F
                typeface = largeTitleTypeface
            }

            TextStyleType.TITLE2 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize20)
                letterSpacing = 0.04F
                typeface = largeTitleTypeface
            }

            TextStyleType.TITLE3 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18)
                letterSpacing = 0.04F
                typeface = largeTitleTypeface
            }

            TextStyleType.TITLE4 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize16)
                letterSpacing = 0.04F
                typeface = largeTitleTypeface
            }

            TextStyleType.TITLE5 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize14)
                letterSpacing = 0.04F
                typeface = largeTitleTypeface
            }

            // The headline sizes step down 22, 18, 16, 14, 12 sp, and each level uses its own
            // typeface.
            TextStyleType.HEADLINE1 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize22)
                letterSpacing = 0.04F
                typeface = headline1Typeface
            }

            TextStyleType.HEADLINE2 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18)
                letterSpacing = 0.04F
                typeface = headline2Typeface
            }

            TextStyleType.HEADLINE3 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize16)
                letterSpacing = 0.04F
                typeface = headline3Typeface
            }

            TextStyleType.HEADLINE4 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize14)
                letterSpacing = 0.04F
                typeface = headline4Typeface
            }

            TextStyleType.HEADLINE5 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12)
                letterSpacing = 0.04F
                typeface = headline5Typeface
            }

            TextStyleType.SUB_HEADLINE -> {
                isAllCaps = true
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize14)
                // letterSpacing is in ems, so 0.1 at 14 sp adds about 1.4 sp between characters.
                letterSpacing = 0.1F
                typeface = subHeadlineTypeface
            }

            TextStyleType.OVER_LINE -> {
                isAllCaps = true
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12)
                letterSpacing = 0.1F
                typeface = overLineTypeface
            }

            TextStyleType.CAPTION1 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize14)
                letterSpacing = 0.04F
                typeface = caption1Typeface
            }

            // CAPTION2 is the only caption in capitals and uses a wider 0.075 em spacing than the
            // other captions.
            TextStyleType.CAPTION2 -> {
                isAllCaps = true
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12)
                letterSpacing = 0.075F
                typeface = caption2Typeface
            }

            TextStyleType.CAPTION3 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12)
                letterSpacing = 0.04F
                typeface = caption3Typeface
            }

            TextStyleType.CAPTION4 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize10)
                letterSpacing = 0.04F
                typeface = caption4Typeface
            }

            TextStyleType.BUTTON -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize14)
                letterSpacing = 0.04F
                typeface = buttonTypeface
            }

            TextStyleType.BODY1 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize16)
                // Body styles use much tighter spacing than the others: 0.005 em for BODY1 and
                // BODY2, and 0.02 em for BODY3.
                letterSpacing = 0.005F
                typeface = body1Typeface
            }

            TextStyleType.BODY2 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize14)
                letterSpacing = 0.005F
                typeface = body2Typeface
            }

            TextStyleType.BODY3 -> {
                isAllCaps = false
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12)
                letterSpacing = 0.02F
                typeface = body3Typeface
            }
        }
    }
}
