/*
 * Builds a vertical card that stacks an author image, a name line and an info line. Each text
 * property copies its value into its child view through a custom setter, so assigning the property
 * both stores and displays it. The constructor first reads XML attributes through those setters,
 * then styles the three children and adds them in order. The children are created with the
 * properties, before init runs, so the setters always have a view to write to.
 */
package com.obdavex.mva.ui.views.customviews.authorcomponent

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.MVTextView
import com.obdavex.mva.core.views.MVTextViewB2C
import components.ImageCardView
import styleable.CornerBannerStyleable

@StabilityInferred(parameters = 0)
open class MVAuthorInfoView(context: Context, attrs: AttributeSet?) :
    LinearLayout(
        context,
        attrs,
        0,
    ) {
    val mvImageCardView: ImageCardView = ImageCardView(context)
    private val authorNameView: MVTextViewB2C = MVTextViewB2C(context)
    private val authorInfoView: MVTextViewB2C = MVTextViewB2C(context)
    var authorNameText: String = ""
        set(value) {
            authorNameView.text = value
            field = value
        }
    /**
     * The size is stored in pixels, and the setter applies it with COMPLEX_UNIT_PX, so no second
     * scaling happens.
     */
    private var authorNameTextSize: Float =
        DimensUtils.getSpValueFloat(context, 18f)
        set(value) {
            authorNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            field = value
        }

    private var authorNameTextColor: Int =
        ColorUtils.getColor(context, R.color.colorAuthorNameText)
        set(value) {
            authorNameView.setTextColor(value)
            field = value
        }
    var authorNameTextTypeface: Typeface = Typeface.DEFAULT_BOLD
        set(value) {
            authorNameView.typeface = value
            field = value
        }
    var authorInfoText: String = ""
        set(value) {
            authorInfoView.text = value
            field = value
        }
    private var authorInfoTextSize: Float =
        DimensUtils.getSpValueFloat(
            context,
            14f,
        )
        set(value) {
            authorInfoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            field = value
        }
    /**
     * This fixed dark grey is the info color used when the attribute is absent.
     */
    private var authorInfoTextColor: Int = Color.parseColor("#404040")
        set(value) {
            authorInfoView.setTextColor(value)
            field = value
        }
    var authorInfoTextTypeface: Typeface = Typeface.DEFAULT_BOLD
        set(value) {
            authorInfoView.typeface = value
            field = value
        }
    /**
     * The setter ignores null, so a null assignment keeps the previous drawable on both the field
     * and the card.
     */
    private var authorImageDrawable: Drawable? = null
        set(value) {
            if (value != null) {
                mvImageCardView.setImageDrawable(value)
                field = value
            }
        }

    init {
        // This pixel value for 8 dp is used as left, top and right padding.
        val dp8dp = DimensUtils.getDpValue(context, 8f)
        context.obtainStyledAttributes(
            attrs,
            CornerBannerStyleable.MVAuthorInfoView,
        ).apply {
            {
                // A missing string attribute becomes an empty string rather than null.
                authorNameText = getString(1).orEmpty()
                // The current size is passed as the default, truncated to Int, so with no
                // attribute an initial 49.5 px comes back as 49 px.
                authorNameTextSize =
                    getDimensionPixelSize(
                        3,
                        authorNameTextSize.toInt(),
                    ).toFloat()
                authorNameTextColor = getColor(2, authorNameTextColor)
                authorInfoText = getString(4).orEmpty()
                authorInfoTextSize =
                    getDimensionPixelSize(
                        6,
                        authorInfoTextSize.toInt(),
                    ).toFloat()
                authorInfoTextColor = getColor(5, authorInfoTextColor)
                // getDrawable returns null when the attribute is absent, and the setter then
                // leaves the field null.
                authorImageDrawable = getDrawable(0)
            }.invoke()
            recycle()
        }

        // Bottom padding is 0, so the last text line sits at the bottom edge.
        setPadding(dp8dp, dp8dp, dp8dp, 0)
        orientation = VERTICAL

        mvImageCardView.apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The card receives null here when no drawable attribute was given.
            setImageDrawable(authorImageDrawable)
            setCardRadius(10f)
        }
        addView(mvImageCardView)

        authorNameView.apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            maxLines = 2
            // The color is set again after setType, so the color read from attributes is the last
            // one applied.
            setType(MVTextView.Companion.Types.HEADLINE3)
            setTextColor(authorNameTextColor)
            // An 8 dp top padding separates this line from the view above it.
            setPadding(0, DimensUtils.getDpValue(context, 8f), 0, 0)
        }
        addView(authorNameView)

        authorInfoView.apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            maxLines = 2
            setType(MVTextView.Companion.Types.BODY3)
            setTextColor(authorInfoTextColor)
            setPadding(0, DimensUtils.getDpValue(context, 8f), 0, 0)
        }
        addView(authorInfoView)
    }
}
