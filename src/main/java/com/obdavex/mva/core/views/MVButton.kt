package com.obdavex.mva.core.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.FontUtils
import com.obdavex.mva.core.utils.ViewUtil

/**
 * MVButton is a customizable button widget that extends MaterialButton and provides
 * three different visual styles (Active, Outline, Custom) and an optional shimmer effect.
 *
 * @property style The current style of the button (Active, Outline, or Custom)
 * @property showShimmer Whether to enable the shimmer effect on the button
 * @property shimmerColor The color of the shimmer effect
 * @property backgroundColor The background color of the button
 * @property borderColor The border color of the button
 * @property borderWidth The width of the button's border in pixels
 * @property cornerRadius The corner radius of the button in pixels
 * @property rippleColor The color of the button's ripple effect
 */
open class MVButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Defines the visual styles available for the button
     */
    enum class Style {
        ACTIVE,    // Default style with gradient background
        OUTLINE,   // Style with border
        CUSTOM     // Style built from the configured background, ripple and border colors
    }

    // Nullable because it is still unset while the superclass constructor calls the overridden setters
    private var style: Style? = Style.ACTIVE
    private var showShimmer = false
    private var shimmerColor = 0
    private var backgroundColor = 0
    private var borderColor = 0
    private var borderWidth = 0
    private var cornerRadius = 0
    private var rippleColor = 0
    private lateinit var textColor: ColorStateList
    private var hPadding = 0
    private var vPadding = 0
    private var textSize = 0
    private var shimmer: MVButtonShimmer? = null
    private val contentPaint = Paint()

    init {
        val dimens = DimensUtils

        val fallbackStyle = Style.ACTIVE
        style = fallbackStyle

        // Set default values for button properties
        textSize = dimens.getDimensionPixelSize(context, R.dimen.font_size_16)
        hPadding = dimens.getDimensionPixelSize(context, R.dimen.padding_60)
        vPadding = dimens.getDimensionPixelSize(context, R.dimen.padding_10)
        textColor = ColorStateList.valueOf(ColorUtils.getColor(context, R.color.panda))
        backgroundColor = ColorUtils.getColor(context, R.color.zeebra)
        borderColor = ColorUtils.getColor(context, R.color.thin)
        shimmerColor = ColorUtils.getColor(context, R.color.thin)
        borderWidth = dimens.getDpValue(context, 1f)

        // Read custom attributes from XML
        val attr = context.obtainStyledAttributes(attrs, R.styleable.MVButton)

        // Apply style attributes
        attr.run {
            // The XML value is used as an index into Style.values(), so it must be 0 (ACTIVE), 1
            // (OUTLINE) or 2 (CUSTOM); any other value throws. Reordering the enum constants
            // changes what existing layouts get.
            style = Style.values()[getInt(
                R.styleable.MVButton_style,
                fallbackStyle.ordinal
            )]
            textSize = getDimensionPixelSize(
                R.styleable.MVButton_android_textSize,
                textSize
            )
            hPadding = getDimensionPixelSize(
                R.styleable.MVButton_android_paddingHorizontal,
                hPadding
            )
            vPadding = getDimensionPixelSize(
                R.styleable.MVButton_android_paddingVertical,
                vPadding
            )
            textColor =
                getColorStateList(R.styleable.MVButton_android_textColor)
                    ?: textColor
            backgroundColor =
                getColor(R.styleable.MVButton_backgroundColor, backgroundColor)
            rippleColor =
                getColor(R.styleable.MVButton_backgroundColor, rippleColor)
            borderColor = getColor(R.styleable.MVButton_borderColor, borderColor)
            borderWidth =
                getDimensionPixelSize(R.styleable.MVButton_borderWidth, borderWidth)
            borderColor = getColor(R.styleable.MVButton_borderColor, borderColor)
            showShimmer =
                getBoolean(R.styleable.MVButton_showShimmer, showShimmer)
            shimmerColor = getColor(R.styleable.MVButton_shimmerColor, shimmerColor)
            recycle()
        }

        // Apply styling after attributes are read
        setUIStyle()

        // Set up shimmer effect if enabled
        setUpShimmer()
    }

    /**
     * Override setTextColor to handle a color int
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        textColor = ColorStateList.valueOf(color)
        setUIStyle()
    }

    /**
     * Override setTextColor to handle ColorStateList
     */
    override fun setTextColor(colors: ColorStateList) {
        super.setTextColor(colors)
        textColor = colors
        setUIStyle()
    }

    /**
     * Apply the visual style to the button based on the current style setting
     */
    private fun setUIStyle() {
        // A null style also keeps the lateinit textColor from being read before init has assigned
        // it. init calls this again once the attributes are in place.
        val buttonStyle = style ?: return

        var background = when (buttonStyle) {
            Style.ACTIVE -> {
                ViewUtil.setShapeDrawable(
                    ColorUtils.getColor(context, R.color.purple_wave_1),
                    ColorUtils.getColor(context, R.color.purple_wave_2),
                    0,
                    ColorUtils.getColor(context, R.color.white_alpha),
                    cornerRadius,
                    GradientDrawable.Orientation.TOP_BOTTOM,
                ).also {
                    // ACTIVE replaces the text color with polar every time the style is reapplied,
                    // so colors passed to setTextColor do not last in this style.
                    textColor = ColorStateList.valueOf(ColorUtils.getColor(context, R.color.polar))
                }
            }

            Style.OUTLINE -> {
                ViewUtil.setStrokeDrawable(
                    backgroundColor,
                    0,
                    ColorUtils.getColor(context, R.color.zeebra),
                    cornerRadius,
                    borderColor,
                    borderWidth,
                ).also {
                    // Swaps in potent only when the current text color compares equal to the panda
                    // default. Any other text color is kept.
                    if (textColor == ColorStateList.valueOf(ColorUtils.getColor(context, R.color.panda))) {
                        textColor = ColorStateList.valueOf(ColorUtils.getColor(context, R.color.potent))
                    }
                }
            }

            Style.CUSTOM -> {
                ViewUtil.setStrokeDrawable(
                    backgroundColor,
                    0,
                    rippleColor,
                    cornerRadius,
                    borderColor,
                    borderWidth,
                )
            }
        }

        updateUI(background)
    }

    /**
     * Initialize and set up the shimmer effect if enabled
     */
    private fun setUpShimmer() {
        // The shimmer is only created here, during construction. No setter turns it on later.
        if (!showShimmer) return

        shimmer = MVButtonShimmer(
            color = shimmerColor,
            view = this,
            borderWidth = borderWidth.toFloat(),
        )

        shimmer?.startShimmer()
        setLayerType(LAYER_TYPE_HARDWARE, contentPaint)
    }

    /**
     * Update the UI of the button with the provided background drawable
     *
     * @param background The background drawable to apply
     */
    private fun updateUI(background: Drawable?) {
        this.background = background
        // Clears MaterialButton's background tint so it does not color over the custom drawable.
        backgroundTintList = null

        typeface = FontUtils.getFont(context, R.font.sharp_grotesk_cyr_medium_20)
        // Calls super rather than the overridden setTextColor, which would call setUIStyle again
        // and recurse.
        super.setTextColor(textColor)
        textAlignment = TEXT_ALIGNMENT_CENTER
        // textSize is held in pixels, but setTextSize(float) reads its argument as sp, so the
        // value is converted back.
        setTextSize(DimensUtils.pxToSp(context, textSize))
        // Only fills in padding that is still zero, so padding set in XML or in code wins. Each
        // setPadding reads the current values, so the four checks build on each other.
        if (paddingStart == 0) {
            setPadding(hPadding, paddingTop, paddingRight, paddingBottom)
        }
        if (paddingEnd == 0) {
            setPadding(paddingLeft, paddingTop, hPadding, paddingBottom)
        }
        // Vertical padding is added on top of MaterialButton's inset, e.g. insetTop 6 and vPadding
        // 10 give a top padding of 16. A later restyle sees 16, which is neither 0 nor the inset,
        // so the padding is not added twice.
        if (paddingTop == 0 || paddingTop == insetTop) {
            setPadding(paddingLeft, insetTop + vPadding, paddingRight, paddingBottom)
        }
        if (paddingBottom == 0 || paddingBottom == insetBottom) {
            setPadding(paddingLeft, paddingTop, paddingRight, insetBottom + vPadding)
        }
    }

    /**
     * Clean up resources when the view is detached from window
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only cancels the animator. It starts again on the next bounds change.
        shimmer?.stopShimmer()
    }

    /**
     * Custom drawing to include shimmer effect
     */
    public override fun onDraw(canvas: Canvas) {
        // The shimmer is drawn first so the label text is painted over it.
        shimmer?.draw(canvas)
        super.onDraw(canvas)
    }

    /**
     * Handle layout changes to update shimmer bounds
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shimmer gets the full view size and insets itself by the border width.
        shimmer?.setBounds(0, 0, width, height)
    }

    /**
     * Handle size changes to update corner radius
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The height is used as the radius, which gives at least half the height and so fully
        // round ends, e.g. 48 px tall gives 48. The width is used only when the height is 0. The
        // drawables are rebuilt because they captured the old radius.
        cornerRadius = if (h > 0) h else w
        setUIStyle()
        shimmer?.updateCornerRadius(cornerRadius)
    }

    /**
     * Set the background color of the button
     *
     * @param color The color to set as the background
     */
    override fun setBackgroundColor(color: Int) {
        // Does not call super. The color is only used by the OUTLINE and CUSTOM drawables, and
        // ACTIVE ignores it.
        backgroundColor = color
        setUIStyle()
    }

    /**
     * Override setStrokeColor to sync with internal stroke color and update UI
     */
    override fun setStrokeColor(strokeColor: ColorStateList?) {
        // A null list keeps the previous border color. Only the default color is kept, and
        // per-state colors are ignored.
        borderColor = strokeColor?.defaultColor ?: borderColor
        super.setStrokeColor(strokeColor)
        setUIStyle()
    }

    /**
     * Set the button style and update the UI accordingly
     *
     * @param style The style to apply (ACTIVE, OUTLINE, or CUSTOM)
     */
    fun setStyle(style: Style) {
        this.style = style
        setUIStyle()
    }
}
