package com.obdavex.mva.core.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.annotation.ColorInt

import com.obdavex.mva.core.R as AppResources
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.FontUtils

/**
 * Text view that maps each text type to one of four preloaded faces and a default colour, with
 * customTextColor overriding that colour.
 */
class MVTextViewB2C @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MVTextView(context, attrs, defStyleAttr) {
    /**
     * These properties must stay above the init block: Kotlin runs property initializers and init
     * blocks in declaration order, so fonts declared below it would still be unset when
     * setTypeFace runs.
     */
    private val sharpGSemiBold: Typeface =
        FontUtils.getFont(context, AppResources.font.sharp_grotesk_cyr_sm_bold_20)
    private val sharpGMedium: Typeface =
        FontUtils.getFont(context, AppResources.font.sharp_grotesk_cyr_medium_20)
    private val sharpGBook19: Typeface =
        FontUtils.getFont(context, AppResources.font.sharp_grotesk_cyr_book_19)
    private val sharpGBook20: Typeface =
        FontUtils.getFont(context, AppResources.font.sharp_grotesk_cyr_book_20)

    init {
        setTypeFace()
    }

    // A custom text colour, when set, takes precedence over the type's default colour
    private fun getTextColour(@ColorInt textColor: Int): ColorStateList =
        customTextColor ?: ColorStateList.valueOf(textColor)

    /**
     * Applies the face and colour for the current type. Colour is potent for every type except
     * SUB_HEADLINE and OVER_LINE (modest) and BUTTON (zeebra), and customTextColor replaces it in
     * every branch. A type with no branch here leaves the typeface and colour unchanged.
     */
    private fun setTypeFace() {
        val color = AppResources.color.potent
        ColorUtils.getColor(context, color)
        when (type) {
            Types.LARGE_TITLE -> {
                typeface = getLargeTitleTypeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.TITLE1 -> {
                typeface = getTitle1Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.TITLE2 -> {
                typeface = getTitle2Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.TITLE3 -> {
                typeface = getTitle3Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.TITLE4 -> {
                typeface = getTitle4Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.TITLE5 -> {
                typeface = getTitle5Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }
            Types.HEADLINE1 -> {
                typeface = getHeadline1Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }
            Types.HEADLINE2 -> {
                typeface = getHeadline2Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }
            Types.HEADLINE3 -> {
                typeface = getHeadline3Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }
            Types.HEADLINE4 -> {
                typeface = getHeadline4Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }
            Types.HEADLINE5 -> {
                typeface = getHeadline5Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.SUB_HEADLINE -> {
                typeface = getSubHeadlineTypeface()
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
                typeface = getOverLineTypeface()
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
                typeface = getCaption1Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.CAPTION2 -> {
                typeface = getCaption2Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.CAPTION3 -> {
                typeface = getCaption3Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.CAPTION4 -> {
                typeface = getCaption4Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.BUTTON -> {
                typeface = getButtonTypeface()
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
                typeface = getBody1Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.BODY2 -> {
                typeface = getBody2Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }

            Types.BODY3 -> {
                typeface = getBody3Typeface()
                setTextColor(getTextColour(ColorUtils.getColor(context, color)))
            }
        }
    }

    /**
     * Face mapping: titles use semi-bold; headlines, sub headline, overline and button use medium;
     * captions use book 20; body types use book 19.
     */
    override fun getLargeTitleTypeface() = sharpGSemiBold

    override fun getTitle1Typeface() = sharpGSemiBold

    override fun getTitle2Typeface() = sharpGSemiBold

    override fun getTitle3Typeface() = sharpGSemiBold

    override fun getTitle4Typeface() = sharpGSemiBold

    override fun getTitle5Typeface() = sharpGSemiBold

    override fun getHeadline1Typeface() = sharpGMedium

    override fun getHeadline2Typeface() = sharpGMedium

    override fun getHeadline3Typeface() = sharpGMedium

    override fun getHeadline4Typeface() = sharpGMedium

    override fun getHeadline5Typeface() = sharpGMedium

    override fun getSubHeadlineTypeface() = sharpGMedium

    override fun getOverLineTypeface() = sharpGMedium

    override fun getCaption1Typeface() = sharpGBook20

    override fun getCaption2Typeface() = sharpGBook20

    override fun getCaption3Typeface() = sharpGBook20

    override fun getCaption4Typeface() = sharpGBook20

    override fun getButtonTypeface() = sharpGMedium

    override fun getBody1Typeface() = sharpGBook19

    override fun getBody2Typeface() = sharpGBook19

    override fun getBody3Typeface() = sharpGBook19

    /**
     * Runs after super.setTextType so setTypeFace reads the type the superclass has just stored.
     * It also resets the text colour, so a colour applied directly with setTextColor, rather than
     * through customTextColor, is replaced.
     */
    override fun setTextType(type: Types) {
        super.setTextType(type)
        setTypeFace()
    }
}
