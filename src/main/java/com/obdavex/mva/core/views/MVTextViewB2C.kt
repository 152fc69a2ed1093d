/*
 * Styles a text view for the B2C look by choosing one of four Sharp Grotesk typefaces and a text
 * colour from the view's type. The four fonts are loaded once per instance, and the inherited
 * typeface properties are overridden to return them. setTypeFace reads those properties together
 * with type and customTextColor from MVTextView. The styling runs once from init and again each
 * time setTextType changes the type, so a type set in code or XML gets the same font and colour
 * either way.
 */
package com.obdavex.mva.core.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.annotation.ColorInt

import com.obdavex.mva.core.R as AppResources
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.FontUtils
import com.obdavex.mva.core.views.MVTextView.Companion.Types

class MVTextViewB2C @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MVTextView(context, attrs, defStyleAttr) {
    /**
     * Initialised in declaration order before the init block below, which reaches them through the
     * overridden typeface getters; each weight serves a group of types, for example SemiBold for
     * all titles.
     */
    private val sharpGSemiBold: Typeface =
        FontUtils.getFont(context, AppResources.font.sharp_grotesk_cyr_sm_bold_20)
    private val sharpGMedium: Typeface =
        FontUtils.getFont(context, AppResources.font.sharp_grotesk_cyr_medium_20)
    private val sharpGBook19: Typeface =
        FontUtils.getFont(context, AppResources.font.sharp_grotesk_cyr_book_19)
    private val sharpGBook20: Typeface =
        FontUtils.getFont(context, AppResources.font.sharp_grotesk_cyr_book_20)

    /**
     * Applies the font and colour for whatever type the view has once construction reaches this
     * point.
     */
    init {
        setTypeFace()
    }

    // A custom text colour, when set, takes precedence over the type's default colour
    private fun getTextColour(@ColorInt textColor: Int): ColorStateList =
        customTextColor ?: ColorStateList.valueOf(textColor)

    /**
     * Sets typeface and text colour together for the current type: most types use the potent
     * colour, SUB_HEADLINE and OVER_LINE use modest, and BUTTON uses zeebra. Every colour goes
     * through getTextColour, so a non-null customTextColor replaces it for every type, while the
     * typeface still follows the type.
     */
    private fun setTypeFace() {
        val color = AppResources.color.potent
        ColorUtils.getColor(context, color)
        // For example, CAPTION2 with no custom colour gets sharpGBook20 and a single-colour list
        // built from potent, the same for every state. A type value with no branch here leaves
        // both typeface and colour as they were, since this when is used as a statement.
        when (type) {
            Types.LARGE_TITLE -> {
                typeface = largeTitleTypeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.TITLE1 -> {
                typeface = title1Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.TITLE2 -> {
                typeface = title2Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.TITLE3 -> {
                typeface = title3Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.TITLE4 -> {
                typeface = title4Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.TITLE5 -> {
                typeface = title5Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }
            Types.HEADLINE1 -> {
                typeface = headline1Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }
            Types.HEADLINE2 -> {
                typeface = headline2Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }
            Types.HEADLINE3 -> {
                typeface = headline3Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }
            Types.HEADLINE4 -> {
                typeface = headline4Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }
            Types.HEADLINE5 -> {
                typeface = headline5Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            // Sub-headlines and overlines share the medium font with headlines but use the modest
            // colour instead of potent.
            Types.SUB_HEADLINE -> {
                typeface = subHeadlineTypeface
                setTextColor(
                    getTextColour(
                        ColorUtils.getColor(
                            context,
                            AppResources.color.modest
                        )
                    )
                )
            }

            Types.OVER_LINE -> {
                typeface = overLineTypeface
                setTextColor(
                    getTextColour(
                        ColorUtils.getColor(
                            context,
                            AppResources.color.modest
                        )
                    )
                )
            }

            Types.CAPTION1 -> {
                typeface = caption1Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.CAPTION2 -> {
                typeface = caption2Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.CAPTION3 -> {
                typeface = caption3Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.CAPTION4 -> {
                typeface = caption4Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            // Buttons are the only type coloured zeebra.
            Types.BUTTON -> {
                typeface = buttonTypeface
                setTextColor(
                    getTextColour(
                        ColorUtils.getColor(
                            context,
                            AppResources.color.zeebra
                        )
                    )
                )
            }

            Types.BODY1 -> {
                typeface = body1Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.BODY2 -> {
                typeface = body2Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.BODY3 -> {
                typeface = body3Typeface
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }
        }
    }

    /**
     * Titles map to the semi-bold face; the headline, sub-headline, overline and button getters
     * below share the medium face.
     */
    override val largeTitleTypeface get() = sharpGSemiBold

    override val title1Typeface get() = sharpGSemiBold

    override val title2Typeface get() = sharpGSemiBold

    override val title3Typeface get() = sharpGSemiBold

    override val title4Typeface get() = sharpGSemiBold

    override val title5Typeface get() = sharpGSemiBold

    override val headline1Typeface get() = sharpGMedium

    override val headline2Typeface get() = sharpGMedium

    override val headline3Typeface get() = sharpGMedium

    override val headline4Typeface get() = sharpGMedium

    override val headline5Typeface get() = sharpGMedium

    override val subHeadlineTypeface get() = sharpGMedium

    override val overLineTypeface get() = sharpGMedium

    /**
     * Captions use the Book 20 cut, while body text below uses the separate Book 19 font.
     */
    override val caption1Typeface get() = sharpGBook20

    override val caption2Typeface get() = sharpGBook20

    override val caption3Typeface get() = sharpGBook20

    override val caption4Typeface get() = sharpGBook20

    override val buttonTypeface get() = sharpGMedium

    override val body1Typeface get() = sharpGBook19

    override val body2Typeface get() = sharpGBook19

    override val body3Typeface get() = sharpGBook19

    /**
     * Calls setTypeFace after the superclass call, so the font and colour chosen here are applied
     * last for the new type; a set customTextColor still overrides the colour.
     */
    override fun setTextType(type: Types) {
        super.setTextType(type)
        setTypeFace()
    }
}
